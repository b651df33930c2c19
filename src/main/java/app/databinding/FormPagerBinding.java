/*
 * Shows a pager with a progress bar while the view model's source accounts load, and retries on a
 * click. setViewModel sets flag 2, o() sets flag 1 when isSourceAccountsLoading changes, and l()
 * sets flag 4. e() takes and clears the flags and reads the LiveData. It then shows or hides
 * progressBar, turns pager scrolling off or on, and on a full pass sets clickListener on icon.
 * onClick calls notifyRetry on whatever model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.images.InvestmentViewModel;
import callback.ClickCallback;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.Serializable;

public final class FormPagerBinding extends IndicatorPagerBinding implements ClickCallback.ClickListener {

    /**
     * Assigns slots 4 to 25 only. Slots 0 to 3 are not in the map, and the constructor reads slot
     * 0 as the root and slot 3 as progressBar.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(2131427575, 4);
        idIndexMap.put(2131428078, 5);
        idIndexMap.put(2131429432, 6);
        idIndexMap.put(2131429277, 7);
        idIndexMap.put(2131428006, 8);
        idIndexMap.put(2131430281, 9);
        idIndexMap.put(2131430479, 10);
        idIndexMap.put(2131429126, 11);
        idIndexMap.put(2131428604, 12);
        idIndexMap.put(2131430509, 13);
        idIndexMap.put(2131429173, 14);
        idIndexMap.put(2131429198, 15);
        idIndexMap.put(2131428795, 16);
        idIndexMap.put(2131430348, 17);
        idIndexMap.put(2131430550, 18);
        idIndexMap.put(2131429865, 19);
        idIndexMap.put(2131429187, 20);
        idIndexMap.put(2131429121, 21);
        idIndexMap.put(2131430135, 22);
        idIndexMap.put(2131430131, 23);
        idIndexMap.put(2131430132, 24);
        idIndexMap.put(2131427602, 25);
    }

    // values
    public long pendingFlags = -1L;

    // views
    public final ProgressBar progressBar;

    // listeners
    public final ClickCallback clickListener;

    public FormPagerBinding(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 26, null, idIndexMap));
    }

    private FormPagerBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (AppCompatButton) bindings[25],
                (FrameLayout) bindings[5], (AppCompatTextView) bindings[12],
                (LinearLayoutCompat) bindings[21], (NestedScrollView) bindings[6],
                (IndefinitePagerIndicator) bindings[19], (LockableRecyclerList) bindings[2],
                (AppCompatImageView) bindings[1], (AutoFormatEditText) bindings[23],
                (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        this.pagesList.setTag(null);
        icon.setTag(null);
        t(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        l();
    }

    /**
     * Ignores sourceId, since clickListener, numbered 1, is the only callback made here; with no
     * model set, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        InvestmentViewModel viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.notifyRetry();
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Taking and clearing the flags in one synchronized block means a bit set by setViewModel
        // or ofIsSourceAccountsLoading during the view updates below stays in pendingFlags for the
        // next call instead of being lost.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        InvestmentViewModel viewModel1 = viewModel;
        // Bits 1, 2 and 4 each mean the loading state must be read again: the LiveData changed,
        // the model changed, or a full pass was asked for. After setViewModel alone dirtyFlags is
        // 2, and 2 & 7 is 2, so the branch runs.
        long loadingFlags = dirtyFlags & 7L;
        int progressVisibility = View.VISIBLE;
        boolean scrollEnabled;
        if (loadingFlags != 0L) {
            MutableLiveData<Boolean> isLoading;
            if (viewModel1 != null) {
                isLoading = viewModel1.isSourceAccountsLoading;
            } else {
                isLoading = null;
            }
            // Passes the current LiveData, or null when no model is set, to v under slot 0, the
            // same localFieldId that o() routes to ofIsSourceAccountsLoading.
            v(0, isLoading);
            boolean loading = f1.g_2.r(isLoading != null ? isLoading.getValue() : null);
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 80L : 40L;
            }
            // the progress bar is hidden once loading has finished
            if (!loading) {
                // While loading, the bar stays at View.VISIBLE and pager
                // scrolling is off. Once loading is false, the bar is gone and scrolling is on.
                progressVisibility = View.GONE;
            }
            scrollEnabled = !loading;
        } else {
            scrollEnabled = false;
        }
        // This is the same test as loadingFlags, since the bits OR-ed in above all lie above 4.
        // When it fails, the false scrollEnabled from the else branch is never applied to
        // pagesList.
        if ((7L & dirtyFlags) != 0L) {
            progressBar.setVisibility(progressVisibility);
            this.pagesList.setScrollEnabled(scrollEnabled);
        }
        // Bit 4 is set only by l() in this class, so the listener is attached on that pass and not
        // on model or loading changes.
        if ((dirtyFlags & 4L) != 0L) {
            icon.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0:
            return ofIsSourceAccountsLoading((LiveData<?>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the binding dirty: o(0, 0, data) sets bit 1 and returns true, while
     * o(0, 5, data) leaves pendingFlags alone and returns false.
     */
    private boolean ofIsSourceAccountsLoading(LiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    /**
     * ORs in bit 2 rather than replacing the flags, so a pending full pass or loading change is
     * kept. The value 18 is the same one ListActionBinding.setItemsModel passes to d.
     */
    @Override
    public final void setViewModel(InvestmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        d(18);
        q();
    }
}
