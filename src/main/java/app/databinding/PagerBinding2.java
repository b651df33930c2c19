/*
 * A binding with no variables to apply: executeBindings only clears mDirtyFlags and changes no
 * view. requestRebind marks bit 1 so that hasPendingBindings reports true until the next
 * executeBindings. The constructor does not call it, so a new instance starts with nothing
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import databinding.BindingComponent;

import java.io.Serializable;

public final class PagerBinding2 extends PagerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the field has no initializer.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131429468, 1);
        sViewsWithIds.put(2131429467, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        // Accepts any value without storing it.
        return true;
    }

    public PagerBinding2(BindingComponent bindingComponent, View view, FrameLayout frameLayout, ViewPager2 viewPager2) {
        super(bindingComponent, view, frameLayout, viewPager2);
    }
}
