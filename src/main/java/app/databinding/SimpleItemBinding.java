/*
 * Binding for a layout with an AppBarBinder bar and a view pager. The bar goes to the base
 * constructor and nothing is bound afterwards: e just clears the flags that l sets to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garvanix.android.R;

import f1.d_2;

import java.io.Serializable;

public final class SimpleItemBinding extends ContentBaseBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps barView to slot 1 and viewPager to slot 2.
        sparseIntArray.put(R.id.barView, 1);
        viewIds.put(R.id.viewPager, 2);
    }

    public SimpleItemBinding(d_2 bindingComponent, View rootView, AppBarBinder barView) {
        super(bindingComponent, rootView, barView);
    }

    @Override
    public final boolean u(Serializable value) {
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.q();
    }

    @Override
    public final boolean j() {
        // True from an l call until the next e, false after it.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
