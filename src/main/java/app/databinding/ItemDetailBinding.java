/*
 * Binds a 15-slot item detail layout that observes nothing. The constructor looks views up into
 * slots, hands five of them to ScrollContentBinding in its parameter order, and casts the rest to
 * their expected types. After that, l(), j() and e() only set, test and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import f1.d_2;

import java.io.Serializable;

public final class ItemDetailBinding extends ScrollContentBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(2131429432, 1);
        idIndexMap.put(2131429777, 2);
        idIndexMap.put(2131430700, 3);
        idIndexMap.put(2131428426, 4);
        idIndexMap.put(2131428720, 5);
        idIndexMap.put(2131428453, 6);
        idIndexMap.put(2131428067, 7);
        idIndexMap.put(2131429205, 8);
        idIndexMap.put(2131428985, 9);
        idIndexMap.put(2131428068, 10);
        idIndexMap.put(2131430553, 11);
        idIndexMap.put(2131430559, 12);
        idIndexMap.put(2131428955, 13);
        idIndexMap.put(2131430694, 14);
    }
    /**
     * Starts at -1 with all bits set until l() narrows it to 0x1.
     */
    public long dirtyFlags = -1l;

    public ItemDetailBinding(d_2 bindings, View root) {
        // 15 is the root plus the 14 mapped ids. Adding an id means raising this count and casting
        // the new slot.
        // The five views must follow the parent constructor's parameter order, not slot order.
        this(bindings, root, n(bindings, root, 15, null, idIndexMap));
    }

    private ItemDetailBinding(d_2 bindings, View root, Object[] views) {
        super(bindings, root, ((AppCompatTextView) views[13]), ((NestedScrollView) views[1]), ((ConstraintLayout) views[2]), ((AppCompatTextView) views[11]), ((AppCompatTextView) views[12]));
        // Casting every slot checks the view types during construction, so a mismatched layout
        // fails here rather than at a later use.
        final FrameLayout frameLayout7 = (FrameLayout) views[7];
        final MaterialCardView cardView10 = (MaterialCardView) views[10];
        final AppCompatImageView imageView4 = (AppCompatImageView) views[4];
        final AppCompatImageView imageView6 = (AppCompatImageView) views[6];
        final AppCompatTextView textView5 = (AppCompatTextView) views[5];
        final AppCompatTextView textView13 = (AppCompatTextView) views[13];
        final AppCompatTextView textView9 = (AppCompatTextView) views[9];
        final ConstraintLayout constraintLayout8 = (ConstraintLayout) views[8];
        final NestedScrollView scrollView1 = (NestedScrollView) views[1];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
        final AppCompatTextView textView11 = (AppCompatTextView) views[11];
        final AppCompatTextView textView12 = (AppCompatTextView) views[12];
        final View childView14 = (View) views[14];
        final View childView3 = (View) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        t(root);
        l();
    }

    @Override
    public final void l() {
        synchronized(this) {
                // Replaces any bits with 0x1, the only bit used here.
                dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so every change notification returns false.
        return false;
    }

    @Override
    public final void e() {
        // Clears the flag; no view is updated because nothing is bound.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean u(Serializable variable) {
        // Accepts any variable, including null, and keeps nothing.
        return true;
    }
}
