/*
 * A binding with no variables and no observed fields, so executeBindings only clears the dirty
 * bits and a pass updates no view. invalidateAll sets bit 1 and requests a rebind.
 * hasPendingBindings then reports true until executeBindings runs. The static map links thirteen
 * layout view ids to slots 1 to 13.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class ThirteenViewBinding extends BaseViewBinding {

    // View ids mapped to their binding indexes.
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131429432, 1);
        viewIds.put(2131430282, 2);
        viewIds.put(2131430183, 3);
        viewIds.put(2131429152, 4);
        viewIds.put(2131430184, 5);
        viewIds.put(2131429153, 6);
        viewIds.put(2131430185, 7);
        viewIds.put(2131429154, 8);
        viewIds.put(2131430186, 9);
        viewIds.put(2131430637, 10);
        viewIds.put(2131427600, 11);
        viewIds.put(2131427622, 12);
        viewIds.put(2131427615, 13);
    }

    /**
     * Hands all three arguments straight to the superclass. dirtyFlags stays at its default of 0,
     * because nothing here sets it.
     */
    public ThirteenViewBinding(final Object obj, final View view, final int n) {
        super(obj, view, n);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Returns false for every change, so no field change ever marks a bit.
     */
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        return false;
    }

}
