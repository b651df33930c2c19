/*
 * A binding with no variables and no bound expressions: executeBindings only clears the dirty
 * flags, and invalidateAll sets bit 2 and requests a rebind. Its three-entry view-id map is static
 * and filled once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class SimpleBinding2 extends BaseViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131429318, 1);
        sViewsWithIds.put(2131430726, 2);
        sViewsWithIds.put(2131429680, 3);
    }

    /**
     * This constructor neither calls invalidateAll nor sets the root tag. dirtyFlags therefore
     * stays 0, and hasPendingBindings reports false until invalidateAll is called.
     */
    public SimpleBinding2(Object obj, View view, int i) {
        super(obj, view, i);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        return false;
    }
}
