/*
 * A minimal binding over BaseViewBinding with no model and no listeners. e() only clears the
 * pending bits, and o() and u() return false for any input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class ItemBinding extends BaseViewBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131429009, 1);
        VIEWS_WITH_IDS.put(2131429432, 2);
        VIEWS_WITH_IDS.put(2131429453, 3);
    }

    public long mDirtyFlags;

    @Override
    public final void e() {
        // Nothing depends on the bits, so applying them just means clearing them. j() then reports
        // false until l() sets 2 again.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        return false;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean o(int i, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    /**
     * Passes its three arguments straight to BaseViewBinding without touching mDirtyFlags here.
     */
    public ItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
