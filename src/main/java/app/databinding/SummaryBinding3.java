/*
 * Binds a summary layout whose views all come from a thirteen-slot array. Slot 0 is the root
 * LinearLayoutCompat, and sViewsWithIds places twelve ids in slots 1 through 12. The views go to
 * ToolbarBaseBinding, and no data is bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.io.Serializable;

import binding.BindingBase;
import binding.BindingComponent;

public final class SummaryBinding3 extends ToolbarBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131429997, 1);
        sViewsWithIds.put(2131429991, 2);
        sViewsWithIds.put(2131430066, 3);
        sViewsWithIds.put(2131428232, 4);
        sViewsWithIds.put(2131429990, 5);
        sViewsWithIds.put(2131429372, 6);
        sViewsWithIds.put(2131429369, 7);
        sViewsWithIds.put(2131430057, 8);
        sViewsWithIds.put(2131429371, 9);
        sViewsWithIds.put(2131429368, 10);
        sViewsWithIds.put(2131429877, 11);
        sViewsWithIds.put(2131427574, 12);
    }

    public SummaryBinding3(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingBase.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by their position in the layout.
    private SummaryBinding3(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order ToolbarBaseBinding's parameters need, not in slot order
        // (12, 4, 10, 7, …). Each cast must match the view class at its slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, view, (AppCompatButton) bindings[12], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[9], (LinearLayoutCompat) bindings[6],
                (LinearLayoutCompat) bindings[11], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3]);
        // Replaced at once by invalidateAll, which sets bit 1, so the first pass sees only that
        // bit.
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        // Returns true for any variable without storing it or setting a dirty bit, unlike the
        // other bindings here, which return false.
        return true;
    }
}
