/*
 * Concrete ButtonBarBinding6 that binds no data. Every view is handed to the superclass, and
 * executeBindings only clears the dirty flags. hasPendingBindings turns true once invalidateAll
 * sets bit 2 and turns false again after the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.io.Serializable;

import binding.BindingComponent;

public final class PlainFormBinding extends ButtonBarBinding6 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * The constructor neither sets mDirtyFlags nor calls invalidateAll. The flags therefore start
     * at the long default 0, and hasPendingBindings returns false until invalidateAll runs.
     */
    public PlainFormBinding(BindingComponent bindingComponent, View root, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, AppCompatButton appCompatButton5, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, appCompatButton5, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, appCompatTextView, appCompatTextView2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass: there are no views or variables to refresh, so
        // flags 2 from invalidateAll go straight back to 0.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observed fields or variables, so this hook and setVariable both answer
        // false to everything.
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variableId) {
        return false;
    }

    static {
        // Pairs fourteen keys with the indices 1 to 14.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131429171, 1);
        sViewsWithIds.put(2131428426, 2);
        sViewsWithIds.put(2131429193, 3);
        sViewsWithIds.put(2131430281, 4);
        sViewsWithIds.put(2131430182, 5);
        sViewsWithIds.put(2131429140, 6);
        sViewsWithIds.put(2131427632, 7);
        sViewsWithIds.put(2131427648, 8);
        sViewsWithIds.put(2131429139, 9);
        sViewsWithIds.put(2131427611, 10);
        sViewsWithIds.put(2131427579, 11);
        sViewsWithIds.put(2131429144, 12);
        sViewsWithIds.put(2131427635, 13);
        sViewsWithIds.put(2131427700, 14);
    }
}
