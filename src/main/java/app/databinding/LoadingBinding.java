/*
 * Switches a two-button row into a loading state driven by an AuthViewModel's loadingLiveData:
 * while it holds true, the buttons turn invisible and the progress bar appears. o marks bit 1 when
 * that LiveData reports field 0, setViewModel marks bit 2 and l() bit 4, and e() recomputes all
 * three visibilities when any of those bits is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

import app.mfa3.AuthViewModel;

public final class LoadingBinding extends ImageActionsBinding {

    /**
     * Maps five view ids to slots 4 to 8; the count 9 passed with this map to n is one more than
     * the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428426, 4);
        sparseIntArray.put(2131430338, 5);
        sparseIntArray.put(2131428414, 6);
        sparseIntArray.put(2131430337, 7);
        sparseIntArray.put(2131430335, 8);
    }

    public LoadingBinding(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LoadingBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the buttons and slot 3 the progress bar; slots 5 to 7 go to the
        // superclass.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        t(root);
        l();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only slot 0 with fieldId 0 marks bit 1; every other pair returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(AuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls in mask 7, so a new model rereads loadingLiveData and applies the
            // visibilities again.
            this.mDirtyFlags |= 2;
        }
        d(18);
        q();
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under one lock, so a bit set during this pass waits for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuthViewModel next = this.viewModel;
        // Stays View.VISIBLE whenever not loading.
        int buttonVisibility = View.VISIBLE;
        int progressVisibility;
        // Mask 7 covers bits 1, 2 and 4, so a LiveData change, a new model and l() all lead to the
        // same full update.
        if ((dirtyFlags & 7) != 0) {
            // With a null model, null goes to both v and r.
            MutableLiveData<Boolean> loadingLiveData = next != null ? next.loadingLiveData : null;
            v(0, loadingLiveData);
            boolean loading = f1.g_2.r(loadingLiveData != null ? loadingLiveData.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= loading ? 80 : 40;
            }
            // While loading the buttons are hidden and the progress bar is shown.
            progressVisibility = loading ? View.VISIBLE : View.GONE;
            if (loading) {
                // The buttons keep their space in the layout. The progress
                // bar uses View.GONE.
                buttonVisibility = View.INVISIBLE;
            }
        } else {
            progressVisibility = View.VISIBLE;
        }
        // Example: loading true gives INVISIBLE for both buttons and VISIBLE for the progress bar;
        // loading false gives VISIBLE for the buttons and GONE for the progress bar.
        if ((dirtyFlags & 7) != 0) {
            this.leftButton.setVisibility(buttonVisibility);
            this.rightButton.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final boolean j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
        }
        if (dirtyFlags == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing, which replaces any pending bits; bit 4 alone still hits
            // mask 7.
            this.mDirtyFlags = 4;
        }
        q();
    }
}
