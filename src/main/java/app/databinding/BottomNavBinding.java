/*
 * Binds a layout that has no expressions to evaluate, so the class only tracks one dirty word: l()
 * sets it to 1 and then calls q(), e() clears it without touching any view, and j() reports
 * whether it is non-zero. o() reports no change for any input and u() returns true for any value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import carbon.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garvanix.android.R;

import java.io.Serializable;

public final class BottomNavBinding extends MainNavBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.bottomNav, 1);
        viewIdMap.put(R.id.id_07c6, 2);
        viewIdMap.put(2131427547, 3);
    }

    public BottomNavBinding(f1.d_2 binding, View view, BottomNavigationView bottomNavView, FrameLayout backgroundFrame) {
        super(binding, view, bottomNavView, backgroundFrame);
    }

    @Override
    public boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public void e() {
        // Uses the same lock as j() and l(); with no views to update, this reset is the whole
        // pass, so j() reads false afterwards until l() runs again.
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
