/*
 * Binds a fourteen-slot layout whose views have no bound expressions. It hands slots 13, 9, 4 and
 * 1 to the CardBinding5 superclass, clears the root container's tag, and keeps a dirty-bit word
 * only for the update cycle. e() zeroes the word without touching any view, so after the first e()
 * call j() reports false until l() runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

public final class ListScreenBinding2 extends CardBinding5 {

    /**
     * Maps each of thirteen keys to slots 1 through 13. With slot 0 for the root container, this
     * gives the count of 14 passed to f1.g_2.n.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131430281, 1);
        viewIds.put(2131430575, 2);
        viewIds.put(2131429172, 3);
        viewIds.put(2131429233, 4);
        viewIds.put(2131428350, 5);
        viewIds.put(2131430228, 6);
        viewIds.put(2131428362, 7);
        viewIds.put(2131429173, 8);
        viewIds.put(2131429188, 9);
        viewIds.put(2131428412, 10);
        viewIds.put(2131430273, 11);
        viewIds.put(2131428361, 12);
        viewIds.put(2131427574, 13);
    }
    /**
     * Begins at -1, with all bits set, and is overwritten with 0x2 by the constructor's l() call.
     */
    public long dirtyFlags = -1L;

    public ListScreenBinding2(f1.d_2 component, View root) {
        this(component, root, f1.g_2.n(
                component, root, 14,
                null, viewIds
        ));
    }

    private ListScreenBinding2(f1.d_2 component, View root, Object[] objects) {
        super(component, root, (AppCompatButton) objects[13], (ConstraintLayout) objects[9],
                (ConstraintLayout) objects[4], (AppCompatTextView) objects[1]);
        ConstraintLayout container = (ConstraintLayout) objects[0];
        container.setTag(null);
        t(root);
        l();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        q();
    }

    @Override
    public final boolean o(int i, int localFieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean u(Serializable variableId) {
        return false;
    }
}
