/*
 * Fills branch name, address and contact, product description and quantity text, plus a state
 * icon, from an OrderCheckbookResultData and a CheckbookResultViewModel. A dirty word tracks what
 * changed: bit 1 a loadingState change, bit 2 a new result, bit 8 a new presenter, bit 16 a full
 * pass. e() takes and clears the word, then rebuilds the text for bits 2 or 16, the icon for bits
 * 1, 8 or 16, and attaches the click listener for bit 16 alone. A click on the content frame posts
 * a success event and sets loadingState to true.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import com.garvanix.android.R;
import com.garvanix.android.models.AccDetail;
import com.garvanix.android.models.BranchDetail;
import com.garvanix.android.models.CheckDetail;
import com.garvanix.android.models.Event;
import com.garvanix.android.models.OrderCheckbookResultData;

import java.io.Serializable;

import kotlin.Unit;

import order.checkbook.result.CheckbookResultViewModel;

public final class CheckbookOrderBinding2 extends CheckbookOrderBinding implements ClickCallback.ClickListener {

    public long dirtyFlags;

    /**
     * Maps layout ids to the numbers 8 to 23, the same indices the private constructor reads from
     * the bindings array for those views; indices 0 to 7 are read there without an entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull public final AppCompatTextView branchNameView;
    @NonNull public final AppCompatTextView branchAddressView;
    @NonNull public final AppCompatTextView branchContactView;
    @NonNull public final AppCompatImageView stateIconView;
    public final ClickCallback clickHandler;
    static {
        viewIdMap.put(R.id.headerLayout, 8);
        viewIdMap.put(R.id.scrollView, 9);
        viewIdMap.put(R.id.btnSourceBranch, 10);
        viewIdMap.put(R.id.detailBranch, 11);
        viewIdMap.put(R.id.pageBranchTitle, 12);
        viewIdMap.put(R.id.leftTop, 13);
        viewIdMap.put(R.id.leftCenter, 14);
        viewIdMap.put(R.id.iconSourceBranch, 15);
        viewIdMap.put(R.id.iconTextBranch, 16);
        viewIdMap.put(R.id.iconShapeSource, 17);
        viewIdMap.put(R.id.pageSourceTitle, 18);
        viewIdMap.put(R.id.contentLayout, 19);
        viewIdMap.put(R.id.detailSource, 20);
        viewIdMap.put(R.id.pageRequestTitle, 21);
        viewIdMap.put(R.id.detailProduct, 22);
        viewIdMap.put(R.id.detailRequest, 23);
    }

    public CheckbookOrderBinding2(f1.d_2 binding, View view) {
        this(binding, view, n(binding, view, 24, null, viewIdMap));
    }

    private CheckbookOrderBinding2(f1.d_2 binding, View view, Object[] bindings) {
        // Only index 8 is checked for null, and it is wrapped with FrameBinding.bind when present;
        // the other indices are cast as they are.
        super(binding, view, bindings[8] != null ? FrameBinding.bind((View) bindings[8]) : null, (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[5], (FrameLayout) bindings[6], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[13]);
        // All bits are set at first; l() at the end of the constructor replaces this with 16.
        this.dirtyFlags = -1L;

        this.messageText.setTag(null);
        this.contentFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
        this.branchNameView = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
        this.branchAddressView = appCompatTextView3;
        appCompatTextView3.setTag(null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
        this.branchContactView = appCompatTextView4;
        appCompatTextView4.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[7];
        this.stateIconView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.fourthText.setTag(null);
        t(view);
        // e() reads this handler on the full pass that l() marks, so it is assigned before l()
        // runs.
        this.clickHandler = new ClickCallback(this, 1);
        l();
    }

    @Override
    public void onClick(int i) {
        // Reads presenter at click time and ignores the click id; with no presenter the click does
        // nothing. The success event is posted before loadingState becomes true.
        CheckbookResultViewModel checkbookResultViewModel = this.presenter;
        if (checkbookResultViewModel != null) {
            checkbookResultViewModel.successEvent.setValue(new Event<>(Unit.INSTANCE));
            checkbookResultViewModel.loadingState.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void e() {
        long j2;

        String str;
        String str3;
        String str4;
        String str5;
        boolean r5;
        String str6;
        AppCompatImageView appCompatImageView;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a bit set by another thread
            // during this pass stays for the next one.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccDetail accDetail = null;
        BranchDetail branchDetail = null;
        CheckDetail checkDetail = null;

        OrderCheckbookResultData checkbookResult = this.checkbookResult;

        CheckbookResultViewModel checkbookResultViewModel = this.presenter;

        Drawable drawable = null;
        // Mask 18 is bits 16 and 2, so text is rebuilt only on a full pass or after
        // setCheckbookResult. Example: setCheckbookResult alone gives j2 = 2; 2 & 18 = 2 refreshes
        // the texts, 2 & 25 = 0 leaves the icon, and 2 & 16 = 0 leaves the listener as is.
        if ((j2 & 18) != 0) {

            if (checkbookResult != null) {
                branchDetail = checkbookResult.getBranchDetail();
                accDetail = checkbookResult.getAccountDetail();
                checkDetail = checkbookResult.getCheckDetail();
            }

            if (branchDetail != null) {
                str = branchDetail.getName();
                str3 = branchDetail.getContact();
                str5 = branchDetail.getAddress();
            } else {
                str5 = null;
                str = null;
                str3 = null;
            }

            if (accDetail != null) {

                str6 = accDetail.getProdDesc();
            } else {
                str6 = null;
            }

            if (checkDetail != null) {
                str4 = checkDetail.getQuantity();

            } else {
                str4 = null;
            }
        } else {
            str4 = null;
            str5 = null;
            str6 = null;
            str = null;
            str3 = null;
        }

        // Mask 25 is bits 16, 8 and 1: the icon is refreshed on a full pass, after a new
        // presenter, or after a loadingState change reported through o().
        if ((j2 & 25) != 0) {
            MutableLiveData<Boolean> loadingState = checkbookResultViewModel != null ? checkbookResultViewModel.loadingState : null;
            // The 0 passed here is the id that o() routes to onChangeViewModelLoadingState.
            v(0, loadingState);
            r5 = f1.g_2.r(loadingState != null ? loadingState.getValue() : null);
            if ((j2 & 25) != 0) {
                j2 |= r5 ? 64L : 32L;
            }
            // When r5 is false, drawable stays null, so the setBackground call below clears the
            // icon background instead of keeping the old one.
            if (r5) {
                appCompatImageView = this.stateIconView;
                drawable = AppCompatResources.getDrawable(appCompatImageView.getContext(), 2131230981);
            }
        }

        if ((j2 & 18) != 0) {
            TextViewBindingAdapter.setText(this.messageText, str4);
            TextViewBindingAdapter.setText(this.branchNameView, str);
            TextViewBindingAdapter.setText(this.branchAddressView, str5);
            TextViewBindingAdapter.setText(this.branchContactView, str3);
            TextViewBindingAdapter.setText(this.fourthText, str6);
        }
        // The listener is attached only on the full pass. The handler reads this.presenter at
        // click time, so a new presenter needs no reattach.
        if ((16 & j2) != 0) {
            this.contentFrame.setOnClickListener(this.clickHandler);
        }
        if ((j2 & 25) != 0) {

            AppCompatImageView loop = this.stateIconView;
            loop.setBackground(drawable);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            // Sets 16 rather than ORing it in, so pending bits are replaced; 16 falls inside masks
            // 18, 25 and 16, so e() redoes every step anyway.
            this.dirtyFlags = 16L;
        }
        q();
    }

    @Override
    public boolean o(int i, int i2, Object obj) {
        // Only field id 0, the loadingState registered in e(), is handled; any other id reports no
        // change.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelLoadingState((LiveData) obj, i2);
    }

    @Override
    public boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public void setCheckbookResult(@Nullable OrderCheckbookResultData resultData) {
        this.checkbookResult = resultData;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        d(13);
        q();
    }

    @Override
    public void setPresenter(@Nullable CheckbookResultViewModel checkbookResultViewModel) {
        this.presenter = checkbookResultViewModel;
        synchronized (this) {
            // Bit 8 lies only in mask 25, so a new presenter refreshes the state icon but not the
            // texts or the listener.
            this.dirtyFlags |= 8L;
        }
        d(18);
        q();
    }
    private boolean onChangeViewModelLoadingState(LiveData<Boolean> LiveData, int i) {
        // Only change code 0 marks bit 1 and returns true; other codes are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
