/*
 * Maps a layout's views but binds no data: executeBindings only clears the flags, and
 * onFieldChange and setVariable always return false. The button and text view go straight to the
 * superclass, so nothing here ever changes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingComponent;

import java.io.Serializable;

public final class DialogButtonsBinding2 extends ButtonTextBinding3 {
    /**
     * Starts at zero because no constructor sets it. invalidateAll raises it to 0x2, and
     * executeBindings clears it again.
     */
    public long mDirtyFlags;
    /**
     * Maps view ids to slots 1 to 8. The constructor here receives its views directly and never
     * reads this table.
     */
    public static final SparseIntArray sViewsWithIds;

    public DialogButtonsBinding2(final BindingComponent component, final View rootView, final AppCompatButton appCompatButton, final AppCompatTextView appCompatTextView) {
        super(component, rootView, appCompatButton, appCompatTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only makes hasPendingBindings report true until the next executeBindings.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Always false, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131430281, 1);
        DialogButtonsBinding2.sViewsWithIds.put(2131429151, 2);
        DialogButtonsBinding2.sViewsWithIds.put(2131430182, 3);
        DialogButtonsBinding2.sViewsWithIds.put(2131429140, 4);
        DialogButtonsBinding2.sViewsWithIds.put(2131427632, 5);
        DialogButtonsBinding2.sViewsWithIds.put(2131427648, 6);
        DialogButtonsBinding2.sViewsWithIds.put(2131429145, 7);
        DialogButtonsBinding2.sViewsWithIds.put(2131427689, 8);
    }
}
