/*
 * Concrete binding for a scrolling detail layout with no bound variables. The constructor reads
 * views from the array that g_2.n returns, hands twenty-three of them to SummaryBindingBase2 and
 * clears the root's tag. The update methods only track and clear a dirty mask and never change a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

import f1.d_2;
import f1.g_2;

public final class ScrollDetailBinding extends SummaryBindingBase2 {
    /**
     * Maps each key to a slot from 1 to 42, one per key. Slot 0 has no key here and is the one
     * read as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set at first; the constructor's call to l replaces this value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        ScrollDetailBinding.sViewsWithIds.put(2131429432, 1);
        ScrollDetailBinding.sViewsWithIds.put(2131428234, 2);
        ScrollDetailBinding.sViewsWithIds.put(2131430700, 3);
        ScrollDetailBinding.sViewsWithIds.put(2131428426, 4);
        ScrollDetailBinding.sViewsWithIds.put(2131430615, 5);
        ScrollDetailBinding.sViewsWithIds.put(2131430614, 6);
        ScrollDetailBinding.sViewsWithIds.put(2131430610, 7);
        ScrollDetailBinding.sViewsWithIds.put(2131428453, 8);
        ScrollDetailBinding.sViewsWithIds.put(2131428012, 9);
        ScrollDetailBinding.sViewsWithIds.put(2131429151, 10);
        ScrollDetailBinding.sViewsWithIds.put(2131429237, 11);
        ScrollDetailBinding.sViewsWithIds.put(2131429036, 12);
        ScrollDetailBinding.sViewsWithIds.put(2131428995, 13);
        ScrollDetailBinding.sViewsWithIds.put(2131429859, 14);
        ScrollDetailBinding.sViewsWithIds.put(2131428073, 15);
        ScrollDetailBinding.sViewsWithIds.put(2131428830, 16);
        ScrollDetailBinding.sViewsWithIds.put(2131430558, 17);
        ScrollDetailBinding.sViewsWithIds.put(2131430563, 18);
        ScrollDetailBinding.sViewsWithIds.put(2131428992, 19);
        ScrollDetailBinding.sViewsWithIds.put(2131429860, 20);
        ScrollDetailBinding.sViewsWithIds.put(2131428066, 21);
        ScrollDetailBinding.sViewsWithIds.put(2131428829, 22);
        ScrollDetailBinding.sViewsWithIds.put(2131430553, 23);
        ScrollDetailBinding.sViewsWithIds.put(2131430562, 24);
        ScrollDetailBinding.sViewsWithIds.put(2131429174, 25);
        ScrollDetailBinding.sViewsWithIds.put(2131429033, 26);
        ScrollDetailBinding.sViewsWithIds.put(2131428990, 27);
        ScrollDetailBinding.sViewsWithIds.put(2131429862, 28);
        ScrollDetailBinding.sViewsWithIds.put(2131428069, 29);
        ScrollDetailBinding.sViewsWithIds.put(2131428828, 30);
        ScrollDetailBinding.sViewsWithIds.put(2131430554, 31);
        ScrollDetailBinding.sViewsWithIds.put(2131430560, 32);
        ScrollDetailBinding.sViewsWithIds.put(2131428991, 33);
        ScrollDetailBinding.sViewsWithIds.put(2131429861, 34);
        ScrollDetailBinding.sViewsWithIds.put(2131428070, 35);
        ScrollDetailBinding.sViewsWithIds.put(2131428827, 36);
        ScrollDetailBinding.sViewsWithIds.put(2131430555, 37);
        ScrollDetailBinding.sViewsWithIds.put(2131430561, 38);
        ScrollDetailBinding.sViewsWithIds.put(2131428017, 39);
        ScrollDetailBinding.sViewsWithIds.put(2131428675, 40);
        ScrollDetailBinding.sViewsWithIds.put(2131430229, 41);
        ScrollDetailBinding.sViewsWithIds.put(2131430694, 42);
    }

    public ScrollDetailBinding(d_2 bindingComponent, View view) {
        // 43 is the slot count, indices 0 to 42, which matches the highest slot, 42, in
        // sViewsWithIds.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 43, null, ScrollDetailBinding.sViewsWithIds));
    }

    private ScrollDetailBinding(d_2 bindingComponent, View view, Object[] bindings) {
        // Only the twenty-three slots listed are passed to the base class, in its parameter order
        // rather than slot order (21, 29, 35, 15, 2, ...). Each slot is cast to the type that
        // parameter needs, so a view of another type there throws a ClassCastException.
        super(bindingComponent, view, ((MaterialCardView)bindings[21]), ((MaterialCardView)bindings[29]), ((MaterialCardView)bindings[35]), ((MaterialCardView)bindings[15]), ((ConstraintLayout)bindings[2]), ((TextView)bindings[36]), ((TextView)bindings[30]), ((TextView)bindings[22]), ((TextView)bindings[16]), ((MaterialCardView)bindings[25]), ((MaterialCardView)bindings[11]), ((NestedScrollView)bindings[1]), ((AppCompatTextView)bindings[41]), ((AppCompatTextView)bindings[23]), ((AppCompatTextView)bindings[31]), ((AppCompatTextView)bindings[37]), ((AppCompatTextView)bindings[17]), ((AppCompatTextView)bindings[32]), ((AppCompatTextView)bindings[38]), ((AppCompatTextView)bindings[24]), ((AppCompatTextView)bindings[18]), ((AppCompatTextView)bindings[7]), ((AppCompatTextView)bindings[6]));
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.t(view);
        // l runs after the views are assigned and t is called, replacing the initial all-ones mask
        // with 1.
        this.l();
    }

    @Override
    public final void e() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the mask under the lock, and the views keep
            // what the layout gave them.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            // Reads under the same lock that e and l write under, so a bit set on another thread
            // is seen.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            // 1 is the only bit this class sets; it marks a rebind, which e clears without further
            // work.
            this.dirtyFlags = 1L;
        }
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Reports no change for any field, so nothing here sets a bit.
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        // Returns true for every argument without storing it.
        return true;
    }
}
