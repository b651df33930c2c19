/*
 * A binding that applies nothing to its views. executeBindings only clears mDirtyFlags,
 * onFieldChange ignores every change, and setVariable accepts any value without storing it.
 * requestRebind sets bit 1, so hasPendingBindings is true until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class ScreenBinding extends SimpleBinding {
    /**
     * Maps ten view ids to slot numbers 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer, and the constructor requests no rebind, so a new instance reports no
     * pending bindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428412, 1);
        sViewsWithIds.put(2131428478, 2);
        sViewsWithIds.put(2131430365, 3);
        sViewsWithIds.put(2131428477, 4);
        sViewsWithIds.put(2131430486, 5);
        sViewsWithIds.put(2131430180, 6);
        sViewsWithIds.put(2131430292, 7);
        sViewsWithIds.put(2131430630, 8);
        sViewsWithIds.put(2131430332, 9);
        sViewsWithIds.put(2131427596, 10);
    }

    @Override // databinding.ViewBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // databinding.ViewBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // databinding.ViewBinding
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override // databinding.ViewBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override // databinding.ViewBinding
    public final boolean setVariable(Serializable serializable) {
        return true;
    }

    /**
     * obj and i go to the base constructor unchanged.
     */
    public ScreenBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
