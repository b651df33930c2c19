/*
 * Same shape as BottomNavBinding, but over LinearContentBinding with an AppBarBinder and a
 * LinearLayoutCompat: l() sets the dirty word to 1 and calls q(), e() clears it without updating
 * views, j() tests it, o() reports no change and u() accepts any value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.io.Serializable;

public final class HeaderRowBinding extends LinearContentBinding {
    /**
     * Starts at 0, since the constructor does not set it; only l() raises it to 1.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131428470, 1);
        viewIdMap.put(2131429281, 2);
    }


    public HeaderRowBinding(f1.d_2 binding, View view, AppBarBinder appBarBinder, LinearLayoutCompat linearLayout) {

        super(binding, view, appBarBinder, linearLayout);
    }

    @Override
    public boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean u(Serializable serializable) {
        return true;
    }
}
