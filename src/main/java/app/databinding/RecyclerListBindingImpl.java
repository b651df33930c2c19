/*
 * Binds a layout holding one RecyclerView inside a ConstraintLayout. It has no model or listeners,
 * so its dirty-bit cycle only sets and clears a single bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import f1.d_2;
import f1.g_2;

public final class RecyclerListBindingImpl extends RecyclerBinding3 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131429526, 1);
    }

    /**
     * Only bit 1 is ever set, by l(). e() clears it and applies nothing.
     */
    public long mDirtyFlags;

    @Override
    public final void e() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        return false;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean o(int i, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        // Returns true for any argument and changes no state.
        return true;
    }

    public RecyclerListBindingImpl(d_2 fragmentBindingComponent, View view) {
        this(
                fragmentBindingComponent,
                view,
                g_2.n(fragmentBindingComponent, view, 2, null, VIEWS_WITH_IDS)
        );
    }

    private RecyclerListBindingImpl(d_2 bindingComponent, View view, Object[] views) {
        // Slot 1 of the views array is the RecyclerView handed to RecyclerBinding3. Slot 0 is the
        // root, whose tag is cleared below.
        super(
                bindingComponent,
                view,
                (RecyclerView) views[1]
        );
        // Replaced by 1 when l() runs two steps later.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null); // root layout
        t(view);
        l();
    }
}
