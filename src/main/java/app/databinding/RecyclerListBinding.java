/*
 * Binds a layout whose root ConstraintLayout holds one RecyclerView. The id table puts that view
 * in slot 1 of a two-slot array, and the constructor passes it to RecyclerBinding2 and clears the
 * root's tag. No variables or expressions are bound, so a rebind only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingComponent;

import java.io.Serializable;

public final class RecyclerListBinding extends RecyclerBinding2 {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();


    /**
     * Starts at -1, so hasPendingBindings reports true until a rebind clears it; invalidateAll
     * sets it to 1 in the meantime.
     */
    public long pendingFlags = -1L;

    static {
        // Slot 0 has no entry here and is read by the constructor as the root layout.
        viewIdIndex.put(2131427538, 1);
    }

    public RecyclerListBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private RecyclerListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);


        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so clearing the flags is the whole pass, and hasPendingBindings
        // then reports false.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        // Returns true for any argument while storing nothing.
        return true;
    }
}
