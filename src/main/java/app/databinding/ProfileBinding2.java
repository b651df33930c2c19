/*
 * Binds a profile screen that only hands views to FragmentObveTraBinding: two buttons from slots 9
 * and 10, a ConstraintLayout from slot 3 and a RecyclerView from slot 7. It has no click callbacks
 * and no bound variables, so e() only clears the dirty flags and never touches a view, while l()
 * and j() keep the same flag cycle as the other bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import f1.d_2;
import f1.g_2;

public final class ProfileBinding2 extends FragmentObveTraBinding {
    /**
     * Ten view ids fill slots 1 to 10; with slot 0, the array from n has 11 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131428439, 1);
        sViewsWithIds.put(2131428258, 2);
        sViewsWithIds.put(2131427953, 3);
        sViewsWithIds.put(2131427574, 4);
        sViewsWithIds.put(2131430143, 5);
        sViewsWithIds.put(2131428727, 6);
        sViewsWithIds.put(2131429770, 7);
        sViewsWithIds.put(2131429137, 8);
        sViewsWithIds.put(2131427579, 9);
        sViewsWithIds.put(2131427596, 10);
    }

    public ProfileBinding2(d_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.n(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ProfileBinding2(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton)bindings[9], (AppCompatButton)bindings[10], (ConstraintLayout)bindings[3], (RecyclerView)bindings[7]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.t(root);
        this.l();
    }

    @Override
    public final void e() {
        // Clears every bit, including the bit 2 set by l(), because there is no view to refresh.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }
}
