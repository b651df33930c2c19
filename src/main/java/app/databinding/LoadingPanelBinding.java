/*
 * Binds a layout's two buttons and its progress bar to the loading LiveData of a
 * CardUnlockViewModel. mapBindings collects the views into an array, and the private constructor
 * hands them to FragmentBindingBase and the progressBar field before invalidateAll marks a full
 * rebind. setViewModel and onFieldChange set dirty bits under the object lock. executeBindings
 * takes and clears those bits in one step, then sets visibility only if one of the low three bits
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import app.camera.quirks3.CardUnlockViewModel;

import java.io.Serializable;

public final class LoadingPanelBinding extends FragmentBindingBase {
    public static final SparseIntArray viewIdMap;
    // Bit 0: loading state changed, bit 1: view model changed, bit 2: full rebind.
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131428426, 4);
        sparseIntArray.put(2131430337, 5);
        sparseIntArray.put(2131429319, 6);
        sparseIntArray.put(2131430335, 7);
        sparseIntArray.put(2131428044, 8);
        sparseIntArray.put(2131429118, 9);
        sparseIntArray.put(2131429027, 10);
        sparseIntArray.put(2131430615, 11);
        sparseIntArray.put(2131429127, 12);
        sparseIntArray.put(2131428646, 13);
        sparseIntArray.put(2131430197, 14);
        sparseIntArray.put(2131429158, 15);
        sparseIntArray.put(2131428645, 16);
        sparseIntArray.put(2131430196, 17);
    }

    public LoadingPanelBinding(DataBindingComponent d, View root) {
        // mapBindings fills an 18-slot array; viewIdMap places views found by id at indices 4 to
        // 17, and the private constructor reads the slots it needs by fixed index.
        this(d, root, ViewDataBinding.mapBindings(d, root, 18, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private LoadingPanelBinding(DataBindingComponent d, View root, Object[] objects) {
        super(d, root, (AppCompatButton) objects[2], (AppCompatButton) objects[1],
                (FragmentContainerView) objects[6], (AppCompatTextView) objects[17], (AppCompatTextView) objects[14],
                (AppCompatTextView) objects[7], (AppCompatTextView) objects[5]);
        // Clears the tags that mapBindings matched, so these views' tags are free after binding.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.progressBar = (ProgressBar) objects[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CardUnlockViewModel arg) {
        this.viewModel = arg;
        synchronized (this) {
            // The bit is set under the lock before requestRebind, so the scheduled executeBindings
            // sees bit 1 and reads the new view model's loading LiveData.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardUnlockViewModel viewModel2 = this.viewModel;
        int buttonVisibility;
        int gonOrVisible;
        if ((mDirtyFlags & 7) != 0) {
            MutableLiveData<Boolean> loading = viewModel2 != null ? viewModel2.loading : null;
            // Observes this LiveData in slot 0, so its changes come back through onFieldChange
            // with localFieldId 0.
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a null Boolean into false, so with no view model or no value yet the
            // buttons end up VISIBLE and the bar GONE.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            if ((mDirtyFlags & 7) != 0) {
                mDirtyFlags |= isLoading ? 64 | 16 : 32 | 8;
            }
            // While loading, both buttons are INVISIBLE and keep their space, and the bar is
            // VISIBLE. Otherwise the buttons are VISIBLE and the bar is GONE.
            buttonVisibility = isLoading ? View.INVISIBLE : View.VISIBLE;
            gonOrVisible = isLoading ? View.VISIBLE : View.GONE;
        } else {
            // These values never reach a view, because the write below checks the same mask; they
            // only give the locals a value.
            buttonVisibility = View.VISIBLE;
            gonOrVisible = View.VISIBLE;
        }
        if ((mDirtyFlags & 7) != 0) {
            this.buttonOne.setVisibility(buttonVisibility);
            this.buttonTwo.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(gonOrVisible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 2 set.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        // Returns false for every input; the view model is set through setViewModel.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field 0 of slot 0, the loading LiveData registered in executeBindings, marks bit 0
        // and returns true to ask for a rebind; any other pair returns false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }
}
