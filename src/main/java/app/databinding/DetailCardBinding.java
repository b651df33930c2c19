/*
 * Holds the views of a detail card layout and pushes no values to them. The public constructor
 * passes the root, the count 53 and idIndexMap to f1.g_2.n. It then casts chosen slots of the
 * returned array to their widget types for the CardDetailBinding2 constructor, clears the root
 * tag, and calls t and l. The only state is pendingFlags: l() sets it to 1, j() reports whether it
 * is nonzero, and e() clears it without touching a view, since no variable is declared here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

public final class DetailCardBinding extends CardDetailBinding2 {

    /**
     * Maps each key to a slot from 1 to 52, filled once in the static block; slot 0 is not
     * assigned here, and the private constructor reads it as the root ConstraintLayout.
     * SparseIntArray.put would let a repeated key overwrite its earlier slot.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(2131429432, 1);
        idIndexMap.put(2131428234, 2);
        idIndexMap.put(2131430700, 3);
        idIndexMap.put(2131428426, 4);
        idIndexMap.put(2131430615, 5);
        idIndexMap.put(2131430614, 6);
        idIndexMap.put(2131430305, 7);
        idIndexMap.put(2131430610, 8);
        idIndexMap.put(2131428453, 9);
        idIndexMap.put(2131430550, 10);
        idIndexMap.put(2131428066, 11);
        idIndexMap.put(2131427911, 12);
        idIndexMap.put(2131430553, 13);
        idIndexMap.put(2131430559, 14);
        idIndexMap.put(2131430222, 15);
        idIndexMap.put(2131428011, 16);
        idIndexMap.put(2131428392, 17);
        idIndexMap.put(2131427895, 18);
        idIndexMap.put(2131430223, 19);
        idIndexMap.put(2131430224, 20);
        idIndexMap.put(2131428053, 21);
        idIndexMap.put(2131428951, 22);
        idIndexMap.put(2131428706, 23);
        idIndexMap.put(2131430272, 24);
        idIndexMap.put(2131428996, 25);
        idIndexMap.put(2131430565, 26);
        idIndexMap.put(2131428690, 27);
        idIndexMap.put(2131430252, 28);
        idIndexMap.put(2131428841, 29);
        idIndexMap.put(2131430381, 30);
        idIndexMap.put(2131429030, 31);
        idIndexMap.put(2131430617, 32);
        idIndexMap.put(2131428650, 33);
        idIndexMap.put(2131430206, 34);
        idIndexMap.put(2131428778, 35);
        idIndexMap.put(2131430333, 36);
        idIndexMap.put(2131428797, 37);
        idIndexMap.put(2131430351, 38);
        idIndexMap.put(2131428926, 39);
        idIndexMap.put(2131430482, 40);
        idIndexMap.put(2131428590, 41);
        idIndexMap.put(2131430131, 42);
        idIndexMap.put(2131428697, 43);
        idIndexMap.put(2131430264, 44);
        idIndexMap.put(2131430696, 45);
        idIndexMap.put(2131429018, 46);
        idIndexMap.put(2131430600, 47);
        idIndexMap.put(2131428017, 48);
        idIndexMap.put(2131428675, 49);
        idIndexMap.put(2131430229, 50);
        idIndexMap.put(2131430453, 51);
        idIndexMap.put(2131430694, 52);
    }

    // values
    public long pendingFlags = -1L;

    /**
     * The array length is 53, one more than the highest slot in idIndexMap, so slots 0 to 52 are
     * all in range for the casts in the private constructor.
     */
    public DetailCardBinding(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 53, null, idIndexMap));
    }

    /**
     * Each cast must match the widget at that slot or the call throws ClassCastException, and the
     * argument order must match CardDetailBinding2's constructor parameters; slot 45 is passed as
     * a plain View.
     */
    private DetailCardBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[48], (MaterialCardView) bindings[21],
                (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[17],
                (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[37],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[46],
                (AppCompatTextView) bindings[31], (NestedScrollView) bindings[1],
                (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[47],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[32],
                (View) bindings[45]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        t(root);
        // Runs after the super call and the tag clearing, so every view field is set before
        // pendingFlags is reset to 1 and q runs.
        l();
    }

    /**
     * Clears the flags under the same lock that j() and l() take, so a concurrent l() lands either
     * before the clear or stays pending after it.
     */
    @Override
    public final void e() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    /**
     * pendingFlags starts as -1L, every bit set, so this is true from construction until the first
     * e(); after l() it is true again until the next e().
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        q();
    }

    /**
     * Returns false for every localFieldId, so no observed field marks this binding dirty.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Returns true for any argument, null included, without reading it.
     */
    @Override
    public final boolean u(Serializable serializable) {
        return true;
    }
}
