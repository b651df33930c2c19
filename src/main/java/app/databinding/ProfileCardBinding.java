/*
 * Fills a card layout with a title, a subtitle and state from a PayBillsSuccessViewModel. Each
 * setter stores its value, sets its own dirty bit and calls d() and q(). A change to the model's
 * isRetrying LiveData comes in through o() as bit 1. e() takes and clears the bits under the lock
 * and updates only the parts whose mask matches: the click listener, two text views and the
 * background image. A click posts navigateHome and sets isRetrying to true.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import callback.ClickCallback;
import f1.d_2;
import f1.g_2;
import app.base.PayBillsSuccessViewModel;

/**
 * Binds title, subtitle and a PayBillsSuccessViewModel to the card. Dirty bits: 1 isRetrying
 * changed, 2 setTitle, 4 setSubtitle, 8 setDetail, 16 full rebind requested by l().
 */
public final class ProfileCardBinding extends InfoBinding implements ClickCallback.ClickListener {
    /**
     * Kept as a field because e() swaps its background. Most other views are passed to InfoBinding
     * or only cast.
     */
    public final AppCompatImageView backgroundImage;
    public final ClickCallback clickListener;
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are the indexes 5 to 26, and indexes 0 to 4 are read without being listed. The 27
        // passed with this map is one more than 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427460, 5);
        sViewsWithIds.put(2131429432, 6);
        sViewsWithIds.put(2131428453, 7);
        sViewsWithIds.put(2131428889, 8);
        sViewsWithIds.put(2131430610, 9);
        sViewsWithIds.put(2131428067, 10);
        sViewsWithIds.put(2131428985, 11);
        sViewsWithIds.put(2131428068, 12);
        sViewsWithIds.put(2131430553, 13);
        sViewsWithIds.put(2131430559, 14);
        sViewsWithIds.put(2131428359, 15);
        sViewsWithIds.put(2131427997, 16);
        sViewsWithIds.put(2131428607, 17);
        sViewsWithIds.put(2131427998, 18);
        sViewsWithIds.put(2131428375, 19);
        sViewsWithIds.put(2131430154, 20);
        sViewsWithIds.put(2131429131, 21);
        sViewsWithIds.put(2131428017, 22);
        sViewsWithIds.put(2131428675, 23);
        sViewsWithIds.put(2131430229, 24);
        sViewsWithIds.put(2131430453, 25);
        sViewsWithIds.put(2131428726, 26);
    }

    public ProfileCardBinding(d_2 bindingComponent, View root) {
        // these views are only cast, which checks the layout's view types
        // Slot 5 may be empty; FrameBinding.bind is only called when that slot holds a view.
        this(bindingComponent, root, g_2.n(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ProfileCardBinding(d_2 bindingComponent, View root, Object[] tag) {
        super(bindingComponent, root, (FrameBinding) ((Object) (tag[5] != null ? FrameBinding.bind((View) tag[5]) : null)), (FrameLayout) tag[3], (AppCompatTextView) tag[2], (AppCompatImageView) tag[19], (AppCompatTextView) tag[8], (LinearLayoutCompat) tag[21], (NestedScrollView) tag[6], (AppCompatTextView) tag[20], (AppCompatTextView) tag[24], (AppCompatTextView) tag[25], (AppCompatTextView) tag[13], (AppCompatTextView) tag[14], (AppCompatTextView) tag[9], (AppCompatTextView) tag[1]);
        FrameLayout frameLayout = (FrameLayout) tag[16];
        MaterialCardView materialCardView = (MaterialCardView) tag[18];
        MaterialCardView materialCardView2 = (MaterialCardView) tag[22];
        FrameLayout frameLayout2 = (FrameLayout) tag[10];
        MaterialCardView materialCardView3 = (MaterialCardView) tag[12];
        AppCompatImageView appCompatImageView = (AppCompatImageView) tag[15];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) tag[7];
        AppCompatTextView appCompatTextView = (AppCompatTextView) tag[17];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) tag[23];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) tag[26];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) tag[11];
        // All bits are set at first, then replaced by 16 in l() at the end of the constructor.
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        this.firstTextView.setTag(null);
        ((ConstraintLayout) tag[0]).setTag(null);
        this.backgroundImage = (AppCompatImageView) tag[4];
        this.backgroundImage.setTag(null);
        this.ninthTextView.setTag(null);
        t(root);
        // Created before l(), since bit 16 is what makes e() attach it to frameLayout.
        this.clickListener = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void e() {
        long j;
        MutableLiveData<Boolean> liveData;
        boolean booleanValue;
        Boolean retrying;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.title;
        String str2 = this.subtitle;
        PayBillsSuccessViewModel payBillsSuccessViewModel = this.detail;
        Drawable drawable = null;
        // 25 = 16 + 8 + 1, so a full rebind, a new model or an isRetrying change all reread the
        // flag. With no model, both the LiveData and its value are null.
        if ((j & 25) != 0) {
            if (payBillsSuccessViewModel != null) {
                liveData = payBillsSuccessViewModel.isRetrying;
            } else {
                liveData = null;
            }
            v(0, liveData);
            if (liveData != null) {
                retrying = liveData.getValue();
            } else {
                retrying = null;
            }
            booleanValue = g_2.r(retrying);
            if ((j & 25) != 0) {
                if (booleanValue) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            // For example, when isRetrying is true the drawable is loaded from the image view's
            // context. When it is false the drawable stays null, so the background is cleared
            // below.
            if (booleanValue) {
                drawable = AppCompatResources.getDrawable(this.backgroundImage.getContext(), 2131230981);
            }
        }
        // Only a full rebind installs the listener. onClick reads detail at click time, so
        // replacing the model needs no rewiring.
        if ((16 & j) != 0) {
            this.frameLayout.setOnClickListener(this.clickListener);
        }
        // 20 = 16 + 4: the subtitle field, written by setSubtitle, goes to card.
        if ((20 & j) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, str2);
        }
        if ((25 & j) != 0) {
            this.backgroundImage.setBackground(drawable);
        }
        // 18 = 16 + 2: the title field, written by setTitle, goes to titleView.
        if ((j & 18) != 0) {
            TextViewBindingAdapter.setText(this.ninthTextView, str);
        }
    }

    @Override
    public final void onClick(int i) {
        // The id is ignored because only one callback, id 1, exists. With no model, a click does
        // nothing.
        PayBillsSuccessViewModel payBillsSuccessViewModel = this.detail;
        if (payBillsSuccessViewModel != null) {
            MutableLiveData<Event<Unit>> mutableLiveData = payBillsSuccessViewModel.navigateHome;
            Unit unit = Unit.INSTANCE;
            mutableLiveData.setValue(new Event<>(unit));
            // setValue on the main thread notifies active observers at once, so observers of
            // navigateHome run before isRetrying turns true.
            payBillsSuccessViewModel.isRetrying.setValue(true);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        // Only slot 0, field 0, the pair that e() uses for isRetrying, sets bit 1 and returns
        // true. Every other pair returns false.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 2 falls in mask 18, so the next e() writes the title to ninthTextView.
            this.dirtyFlags |= 2;
        }
        d(8);
        q();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 4 falls in mask 20, so the next e() writes the subtitle to firstTextView.
            this.dirtyFlags |= 4;
        }
        d(16);
        q();
    }

    @Override
    public final void setDetail(PayBillsSuccessViewModel model) {
        this.detail = model;
        synchronized (this) {
            // Bit 8 falls in mask 25, so the next e() rereads isRetrying from the new model and
            // resets the background.
            this.dirtyFlags |= 8;
        }
        d(18);
        q();
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }
}
