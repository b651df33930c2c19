/*
 * Binding with nothing to bind. Its two viewIdMap entries map ids to slots 1 and 2, and its update
 * cycle only sets, reports and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class ListItemBinding4 extends BasicBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131428412, 1);
        viewIdMap.put(2131427596, 2);
    }

    /**
     * All three arguments go to BasicBinding unchanged, and the Object is not type-checked here.
     */
    public ListItemBinding4(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        // Returns true for any argument without reading it.
        return true;
    }
}
