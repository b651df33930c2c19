/*
 * Binds a list screen to an MpsViewModel; only the progress bar's visibility follows the view
 * model's loading LiveData. The button, text view and recycler view go to the RecyclerBinding7
 * superclass. o(), setViewModel and l() record changes as bits in mDirtyFlags, and e() takes and
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.mps.actions.MpsViewModel;

import java.io.Serializable;

public final class ListScreenBinding4 extends RecyclerBinding7 {
    /**
     * Maps view ids to slots of the view array. The private constructor casts slots 2 to 5 to the
     * text view, scroll view, recycler view and button.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131430281, 2);
        VIEW_ID_MAP.put(2131429114, 3);
        VIEW_ID_MAP.put(2131427404, 4);
        VIEW_ID_MAP.put(2131427574, 5);
    }

    public final ProgressBar progressBar;
    /**
     * Bits: 1 means the loading LiveData changed, 2 the view model was replaced, and 4 a full
     * rebind from l().
     */
    public long mDirtyFlags;

    public ListScreenBinding4(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(
                bindingComponent,
                root,
                6,
                null,
                VIEW_ID_MAP
        ));
    }

    private ListScreenBinding4(f1.d_2 bindingComponent, View root, Object[] objArr) {
        // Slot 0 is the root layout and slot 1 the progress bar, the two slots not listed in
        // VIEW_ID_MAP.
        super(root, (AppCompatButton) objArr[5], (AppCompatTextView) objArr[2], (RecyclerView) objArr[4], bindingComponent);
        mDirtyFlags = -1;
        NestedScrollView scrollView = (NestedScrollView) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) objArr[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        t(root);
        l();
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MpsViewModel viewModel = this.viewModel;
        boolean f = false;
        // This default only stands when no bit in mask 7 is set, and then the setVisibility call
        // below is skipped, so the default never reaches the view.
        int progress = View.VISIBLE;
        // Mask 7 is any of the three bits. Showing progress maps true to VISIBLE and false to
        // GONE.
        if ((7 & flags) != 0) {
            MutableLiveData<Boolean> isProgressLiveData = viewModel != null ? viewModel.loadingLiveData : null;
            // Local field 0 matches the one o() turns into bit 1.
            v(0, isProgressLiveData);
            f = f1.g_2.r(isProgressLiveData != null ? isProgressLiveData.getValue() : null);
            if ((flags & 7) != 0) {
                if (f) {
                    flags |= 0x10;
                } else {
                    flags |= 8;
                }
            }
            if (f) {
                progress = View.VISIBLE;
            } else {
                progress = View.GONE;
            }
        }
        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(progress);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigning bit 4 alone replaces any pending bits. That is enough, because e() tests
            // mask 7, which includes it.
            this.mDirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object viewModelObj) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) viewModelObj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }

    @Override
    public final void setViewModel(MpsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        d(18);
        q();
    }
}
