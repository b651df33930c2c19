/*
 * Binds a layout that holds one RecyclerView and no variables. The dirty-flag steps are kept, but
 * the only bit, 1, means a full rebind. e() just clears it, since no view depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import f1.d_2;
import f1.g_2;

public final class RecyclerItemBinding extends RecyclerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // The single value, index 1, is the RecyclerView. The 2 passed with this map also covers
        // index 0, the root cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427515, 1);
    }

    public RecyclerItemBinding(d_2 bindingComponent, View view) {

        this(bindingComponent, view, g_2.n(bindingComponent, view, 2, null, sViewsWithIds));

    }


    private RecyclerItemBinding(d_2 bindingComponent, View view, Object[] objArr) {
                super(bindingComponent, view, (RecyclerView) objArr[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        t(view);
        l();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o(int componentField, int viewField, Object field_Object) { return false; }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true for any argument, unlike the bindings in this package that hold a view model.
     */
    @Override
    public final boolean u(Serializable serializable) { return true; }
}
