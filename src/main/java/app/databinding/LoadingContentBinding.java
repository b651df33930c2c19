/*
 * Binding that sets the visibility of a LinearLayout container and a ProgressBar. The constructor
 * takes both views from an 11-slot mapBindings result and calls invalidateAll, so the first
 * executeBindings always applies visibilities. Each pass registers a null LiveData in slot 0 and
 * unboxes a null Boolean, so the state shown does not come from any model object. onFieldChange
 * still marks bit 1 for changes on slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import java.io.Serializable;

import binding.BindingComponent;
import binding.ViewBinding;

public final class LoadingContentBinding extends LinearContainerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ProgressBar progressBar;

    public LoadingContentBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Slot 1 goes to the superclass as container, slot 2 is the progress bar, and slot 0 is the
     * root layout whose tag is cleared.
     */
    private LoadingContentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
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
        int containerVisibility;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bits 1, 2 and 4 all count here, since 7 = 1 | 2 | 4. After construction the flags are 4,
        // and 4 & 7 = 4, so this branch runs.
        if ((flags & 7) != 0) {
            updateLiveDataRegistration(0, (LiveData) null);
            boolean booleanValue = ViewBinding.safeUnbox((Boolean) null);
            if ((flags & 7) != 0) {
                // The added 80 or 40 lie above bit 4 (80 & 7 = 0 and 40 & 7 = 0), so neither
                // changes the later flags & 7 test.
                flags |= booleanValue ? 80 : 40;
            }
            // The two visibilities are always opposite: VISIBLE for one view and GONE for
            // the other.
            if (booleanValue) {
                progressVisibility = View.VISIBLE;
            } else {
                progressVisibility = View.GONE;
            }
            if (booleanValue) {
                containerVisibility = View.GONE;
            } else {
                containerVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never applied: reaching this branch means flags & 7 is 0, and
            // that also skips the setVisibility calls below.
            progressVisibility = View.VISIBLE;
            containerVisibility = View.VISIBLE;
        }
        if ((flags & 7) != 0) {
            this.container.setVisibility(containerVisibility);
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
                // Only a change reported with fieldId 0 on local field 0 marks bit 1 and returns
                // true. Any other id returns false and leaves the flags alone.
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

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131429277, 3);
        sViewsWithIds.put(2131429982, 4);
        sViewsWithIds.put(2131429983, 5);
        sViewsWithIds.put(2131429014, 6);
        sViewsWithIds.put(2131428613, 7);
        sViewsWithIds.put(2131430227, 8);
        sViewsWithIds.put(2131429173, 9);
        sViewsWithIds.put(2131427655, 10);
    }
}
