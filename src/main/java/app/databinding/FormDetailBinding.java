/*
 * Binds a 36-slot receipt layout that has no variables and observes no data. The constructor looks
 * views up by id into slots, hands twenty of them to ReceiptLayoutBinding in that class's
 * parameter order, and casts every slot to its expected type. After that, the overrides manage one
 * dirty bit: l() sets it, j() reports it, and e() clears it without touching any view. o()
 * declines every change notification, and u() accepts any variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import f1.d_2;

import java.io.Serializable;

public final class FormDetailBinding extends ReceiptLayoutBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(2131429432, 1);
        idIndexMap.put(2131429523, 2);
        idIndexMap.put(2131430700, 3);
        idIndexMap.put(2131428426, 4);
        idIndexMap.put(2131430615, 5);
        idIndexMap.put(2131430614, 6);
        idIndexMap.put(2131430610, 7);
        idIndexMap.put(2131428453, 8);
        idIndexMap.put(2131430550, 9);
        idIndexMap.put(2131428066, 10);
        idIndexMap.put(2131427911, 11);
        idIndexMap.put(2131430553, 12);
        idIndexMap.put(2131430559, 13);
        idIndexMap.put(2131430150, 14);
        idIndexMap.put(2131427996, 15);
        idIndexMap.put(2131428375, 16);
        idIndexMap.put(2131427881, 17);
        idIndexMap.put(2131430154, 18);
        idIndexMap.put(2131428574, 19);
        idIndexMap.put(2131430112, 20);
        idIndexMap.put(2131428885, 21);
        idIndexMap.put(2131430424, 22);
        idIndexMap.put(2131428947, 23);
        idIndexMap.put(2131430500, 24);
        idIndexMap.put(2131428590, 25);
        idIndexMap.put(2131430131, 26);
        idIndexMap.put(2131428697, 27);
        idIndexMap.put(2131430264, 28);
        idIndexMap.put(2131430696, 29);
        idIndexMap.put(2131429018, 30);
        idIndexMap.put(2131430600, 31);
        idIndexMap.put(2131428017, 32);
        idIndexMap.put(2131428675, 33);
        idIndexMap.put(2131430229, 34);
        idIndexMap.put(2131430694, 35);
    }
    /**
     * Starts at -1 with every bit set, so j() is true before l() narrows the value to 0x1.
     */
    public long dirtyFlags = -1l;

    public FormDetailBinding(d_2 bindings, View root) {
        // The count of 36 covers the root at 0 plus indices 1 to 35. A cast of index 36 or higher
        // would fall outside the array.
        // These twenty views go to the parent in its parameter order, which is not slot order.
        // Slot 32 comes first and slot 29 last, so a reorder here silently swaps views.
        this(bindings, root, n(bindings, root, 36, null, idIndexMap));
    }

    private FormDetailBinding(d_2 bindings, View root, Object[] views) {
        super(bindings, root, ((MaterialCardView) views[32]), ((AppCompatImageView) views[16]), ((AppCompatTextView) views[19]), ((AppCompatTextView) views[27]), ((AppCompatTextView) views[30]), ((NestedScrollView) views[1]), ((ConstraintLayout) views[2]),
                ((AppCompatTextView) views[20]), ((AppCompatTextView) views[26]), ((AppCompatTextView) views[18]), ((AppCompatTextView) views[34]), ((AppCompatTextView) views[28]), ((AppCompatTextView) views[22]), ((AppCompatTextView) views[24]), ((AppCompatTextView) views[12]),
                ((AppCompatTextView) views[13]), ((AppCompatTextView) views[31]), ((AppCompatTextView) views[7]), ((AppCompatTextView) views[6]), ((View) views[29]));
        // Each slot is cast to the type the layout must hold, including slots the parent never
        // receives such as 17, 11 and 35; a slot holding some other view type throws
        // ClassCastException here during construction.
        final ConstraintLayout constraintLayout17 = (ConstraintLayout) views[17];
        final ConstraintLayout constraintLayout11 = (ConstraintLayout) views[11];
        final MaterialCardView cardView15 = (MaterialCardView) views[15];
        final MaterialCardView cardView32 = (MaterialCardView) views[32];
        final MaterialCardView cardView10 = (MaterialCardView) views[10];
        final AppCompatImageView imageView16 = (AppCompatImageView) views[16];
        final AppCompatImageView imageView4 = (AppCompatImageView) views[4];
        final AppCompatImageView imageView8 = (AppCompatImageView) views[8];
        final AppCompatTextView textView19 = (AppCompatTextView) views[19];
        final AppCompatTextView textView25 = (AppCompatTextView) views[25];
        final AppCompatTextView textView33 = (AppCompatTextView) views[33];
        final AppCompatTextView textView27 = (AppCompatTextView) views[27];
        final AppCompatTextView textView21 = (AppCompatTextView) views[21];
        final AppCompatTextView textView23 = (AppCompatTextView) views[23];
        final AppCompatTextView textView30 = (AppCompatTextView) views[30];
        final NestedScrollView scrollView1 = (NestedScrollView) views[1];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
        final AppCompatTextView textView20 = (AppCompatTextView) views[20];
        final AppCompatTextView textView26 = (AppCompatTextView) views[26];
        final AppCompatTextView textView14 = (AppCompatTextView) views[14];
        final AppCompatTextView textView18 = (AppCompatTextView) views[18];
        final AppCompatTextView textView34 = (AppCompatTextView) views[34];
        final AppCompatTextView textView28 = (AppCompatTextView) views[28];
        final AppCompatTextView textView22 = (AppCompatTextView) views[22];
        final AppCompatTextView textView24 = (AppCompatTextView) views[24];
        final AppCompatTextView textView9 = (AppCompatTextView) views[9];
        final AppCompatTextView textView12 = (AppCompatTextView) views[12];
        final AppCompatTextView textView13 = (AppCompatTextView) views[13];
        final AppCompatTextView textView31 = (AppCompatTextView) views[31];
        final AppCompatTextView textView7 = (AppCompatTextView) views[7];
        final AppCompatTextView textView6 = (AppCompatTextView) views[6];
        final AppCompatTextView textView5 = (AppCompatTextView) views[5];
        final View childView35 = (View) views[35];
        final View childView29 = (View) views[29];
        final View childView3 = (View) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        t(root);
        l();
    }

    @Override
    public final void l() {
        synchronized(this) {
                // Replaces every bit with 0x1, the only bit this class uses.
                dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            // Returns true from construction until e() runs, since e() is the only place that
            // zeros the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // With no observed fields, every change notification is declined.
        return false;
    }

    @Override
    public final void e() {
        // Clears the flag without updating any view, because this layout binds no values.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean u(Serializable variable) {
        // Returns true for any argument, including null, without storing it.
        return true;
    }
}
