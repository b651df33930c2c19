/*
 * Holds a tab layout, a toolbar, a title view and a view pager supplied already resolved, with no
 * variables bound: o and u return false for every input, and e() only clears the pending bits that
 * l() sets to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;

public final class TabsBinding3 extends TabPagerBinding2 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0 because the constructor does not call l(), so j() reports nothing pending until
     * l() runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131430015, 1);
        sparseIntArray.put(2131427462, 2);
        sparseIntArray.put(2131429981, 3);
        sparseIntArray.put(2131429983, 4);
        sparseIntArray.put(2131429928, 5);
        sparseIntArray.put(2131430699, 6);
    }

    public TabsBinding3(f1.d_2 bindingComponent, View root, TabLayout tabLayout, Toolbar toolbar, AppCompatTextView titleTextView, ViewPager viewPager) {
        super(bindingComponent, root, tabLayout, toolbar, titleTextView, viewPager);
    }

    @Override
    public final void e() {
        // Uses the same lock on this object that j() and l() take.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final boolean j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
        }
        if (dirtyFlags == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final void l() {
        // Assigns 2 rather than OR-ing it into the current bits.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        q();
    }
}
