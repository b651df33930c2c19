/*
 * Binding for a search list layout whose views are all supplied by the caller and passed straight
 * to SearchListBinding, with no variables or listeners of its own. Its dirtyFlags only tracks
 * whether a rebind was requested. requestRebind sets it to 2, hasPendingBindings reports any
 * non-zero value, and executeBindings just clears it. setVariable and onFieldChange accept nothing
 * and return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingComponent;

import carbon.widget.FrameLayout;

import java.io.Serializable;

public final class SearchListBinding2 extends SearchListBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131428750, 1);
        VIEW_IDS.put(2131427560, 2);
        VIEW_IDS.put(2131427679, 3);
        VIEW_IDS.put(2131427579, 4);
        VIEW_IDS.put(2131427583, 5);
        VIEW_IDS.put(2131430516, 6);
        VIEW_IDS.put(2131430249, 7);
        VIEW_IDS.put(2131427538, 8);
    }
    public SearchListBinding2(View view, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView, 
            AppCompatTextView appCompatTextView2, RecyclerView recyclerView, 
            FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, 
            FrameLayout frameLayout4, BindingComponent componentHolder) {
        super(view, appCompatEditText, appCompatTextView, appCompatTextView2, recyclerView, 
                frameLayout, frameLayout2, frameLayout3, frameLayout4, componentHolder);
    }

    // Binding Impls
    @Override
    public final void executeBindings() {
        // There is nothing to write to views, so a pass only resets the flag. hasPendingBindings
        // then returns false until the next requestRebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The flag is assigned, not OR-ed, so any earlier value is replaced by 2.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            default:
                
                return false;
        }
    }
    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }
}
