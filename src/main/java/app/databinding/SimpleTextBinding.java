/*
 * Minimal binding with no views wired and no bound expressions: e() only clears the dirty word,
 * l() sets it to 0x1, and o() ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class SimpleTextBinding extends BaseBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131428470, 1);
        viewIds.put(2131430594, 2);
        viewIds.put(2131429011, 3);
        viewIds.put(2131429281, 4);
    }
    /**
     * It has no initializer, so it starts at 0 and j() returns false until l() is called, unlike
     * the other bindings here, which start at -1.
     */
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean u(Serializable variableId) {
        // Returns true for any variable id, where the other bindings in this package return false.
        return true;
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
            dirtyFlags = 0x1;
        }
        q();
    }

    @Override
    public final boolean o(int i, int localFieldId, Object object) {
        return false;
    }

    public SimpleTextBinding(Object component, View root, int nbindings) {
        super(component, root, nbindings);
    }
}
