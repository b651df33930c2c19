/*
 * Concrete binding for a scrollable list layout with no bound variables. Its constructor fills a
 * bindings array, passes two text views and a recycler view up to ListHeaderBinding, then requests
 * a first pass. The dirty-flag cycle runs but changes no view: l() sets one bit, j() reports it
 * and e() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

public final class ScrollableListBinding extends ListHeaderBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // Keys pair with slots 1 to 4; slot 0 is read in the constructor as the root
        // NestedScrollView.
        viewIdIndex.put(2131428002, 1);
        viewIdIndex.put(2131429706, 2);
        viewIdIndex.put(2131428823, 3);
        viewIdIndex.put(2131428837, 4);
    }

    public ScrollableListBinding(f1.d_2 _bindingComponent, View _root) {
        // 5 is one more than the highest slot the private constructor reads (4).
        this(_bindingComponent, _root, f1.g_2.n(_bindingComponent, _root, 5, null, viewIdIndex));
    }

    private ScrollableListBinding(f1.d_2 _bindingComponent, View _root, Object[] _bindings) {
        // Slots 3 and 4 are cast to the two text views and slot 2 to the recycler; a wrong view
        // type at any of them throws ClassCastException.
        super(_bindingComponent, _root, ((AppCompatTextView) _bindings[3]), ((AppCompatTextView) _bindings[4]), ((RecyclerView) _bindings[2]));
        ((NestedScrollView) _bindings[0]).setTag(null);
        t(_root);
        l();
    }

    @Override
    public final void l() {
        synchronized (this) {
            // 0x1 is the only bit this class sets, and it stays set until e() runs.
            mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        // Returns true for any variable yet stores nothing, unlike PaymentStatusBinding's version,
        // which returns false.
        return true;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // No watched fields exist here, so every change report is declined.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Clearing is all a pass does, so afterwards j() reports no pending work until l()
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
