/*
 * Binds an EnrollmentViewModel's loading LiveData to the visibility of a progress bar beside a
 * RecyclerView. The constructor takes views from a 6-slot mapBindings result, looks up two more by
 * id, and calls invalidateAll. Bit 1 marks a loading change, bit 2 a new model and bit 4
 * invalidateAll. Any of these reruns the single visibility step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import binding.BindingComponent;
import binding.ViewBinding;
import app.belmenia.EnrollmentViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ScrollListBinding extends RecyclerBinding8 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ProgressBar progressBar;
    public final AppCompatTextView emptyMessage;
    public final LinearLayoutCompat contentView;

    public ScrollListBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * The superclass gets root first and bindingComponent last, with slots 5, 2 and 4 as its
     * button, text view and RecyclerView. Slot 1 is the progress bar and slot 0 is the root
     * ConstraintLayout.
     */
    private ScrollListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatButton) bindings[5], (AppCompatTextView) bindings[2], (RecyclerView) bindings[4], bindingComponent);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // These two views are not in the bindings array; findViewById leaves them null when root
        // has no such id.
        this.emptyMessage = root.findViewById(R.id.emptyMessage);
        this.contentView = root.findViewById(R.id.contentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        int progressVisibility;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EnrollmentViewModel listViewModel = this.viewModel;
        if ((flags & 7) != 0) {
            MutableLiveData<Boolean> loading = listViewModel != null ? listViewModel.loading : null;
            // Slot 0 matches case 0 in onFieldChange, which sets bit 1. With no model, null is
            // registered and the value is unboxed from null.
            updateLiveDataRegistration(0, loading);
            boolean booleanValue = ViewBinding.safeUnbox(loading != null ? loading.getValue() : null);
            if ((flags & 7) != 0) {
                // 16 and 8 lie outside 7 (16 & 7 = 0 and 8 & 7 = 0), so the later test is
                // unaffected.
                flags |= booleanValue ? 16 : 8;
            }
            // Example: loading true gives VISIBLE and false gives GONE.
            if (!booleanValue) {
                progressVisibility = View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
        } else {
            // Never applied, because this branch means flags & 7 is 0, and then the setVisibility
            // step is skipped.
            progressVisibility = View.VISIBLE;
        }
        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                LiveData<Boolean> loading = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(Serializable variableId) {
        return false;
    }

    @Override
    public final void bind(EnrollmentViewModel listViewModel) {
        // The model is stored before bit 2 is marked, so the pass this triggers reads the new
        // model and registers its loading LiveData.
        this.viewModel = listViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131430281, 2);
        sViewsWithIds.put(2131429114, 3);
        sViewsWithIds.put(2131429824, 4);
        sViewsWithIds.put(2131427574, 5);
    }
}
