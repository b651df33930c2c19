/*
 * Passes 30 views, received already resolved, straight to the DashboardGridBinding constructor and
 * binds no values to them. pendingFlags is the only state: l() sets it to 1 and calls q, j()
 * reports whether it is nonzero, and e() clears it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

public final class IconGridBinding extends DashboardGridBinding {

    /**
     * Maps each key to a slot from 1 to 30, filled once when the class loads; a repeated key would
     * overwrite its earlier slot.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    // values
    public long pendingFlags;

    static {
        idIndexMap.put(2131427813, 1);
        idIndexMap.put(2131427668, 2);
        idIndexMap.put(2131430539, 3);
        idIndexMap.put(2131427588, 4);
        idIndexMap.put(2131427815, 5);
        idIndexMap.put(2131427669, 6);
        idIndexMap.put(2131430540, 7);
        idIndexMap.put(2131427589, 8);
        idIndexMap.put(2131427819, 9);
        idIndexMap.put(2131427670, 10);
        idIndexMap.put(2131430541, 11);
        idIndexMap.put(2131427590, 12);
        idIndexMap.put(2131427576, 13);
        idIndexMap.put(2131428371, 14);
        idIndexMap.put(2131427820, 15);
        idIndexMap.put(2131427671, 16);
        idIndexMap.put(2131430542, 17);
        idIndexMap.put(2131427591, 18);
        idIndexMap.put(2131427821, 19);
        idIndexMap.put(2131427672, 20);
        idIndexMap.put(2131430543, 21);
        idIndexMap.put(2131427592, 22);
        idIndexMap.put(2131427822, 23);
        idIndexMap.put(2131427673, 24);
        idIndexMap.put(2131430544, 25);
        idIndexMap.put(2131427593, 26);
        idIndexMap.put(2131427823, 27);
        idIndexMap.put(2131427674, 28);
        idIndexMap.put(2131430545, 29);
        idIndexMap.put(2131427594, 30);
    }

    /**
     * Takes every view as an argument instead of an array and forwards them in the same order.
     * Unlike the other bindings here, it neither clears tags nor calls t or l.
     */
    public IconGridBinding(f1.d_2 bindingComponent, View root, ConstraintLayout layout,
            AppCompatImageView iconView1, AppCompatImageView iconView2, AppCompatImageView iconView3,
            AppCompatImageView iconView4, AppCompatImageView iconView5, AppCompatImageView iconView6,
            AppCompatImageView iconView7, AppCompatImageView iconView8, AppCompatImageView iconView9,
            AppCompatImageView iconView10, AppCompatImageView iconView11, AppCompatImageView iconView12,
            AppCompatImageView iconView13, AppCompatImageView iconView14,
            MaterialCardView cardView1, MaterialCardView cardView2, MaterialCardView cardView3,
            MaterialCardView cardView4, MaterialCardView cardView5, MaterialCardView cardView6,
            MaterialCardView cardView7, AppCompatImageView iconView15,
            AppCompatTextView labelView1, AppCompatTextView labelView2, AppCompatTextView labelView3,
            AppCompatTextView labelView4, AppCompatTextView labelView5, AppCompatTextView labelView6,
            AppCompatTextView labelView7) {
        super(bindingComponent, root, layout, iconView1, iconView2, iconView3, iconView4, iconView5, iconView6,
                iconView7, iconView8, iconView9, iconView10, iconView11, iconView12, iconView13, iconView14,
                cardView1, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, iconView15,
                labelView1, labelView2, labelView3, labelView4, labelView5, labelView6, labelView7);
    }

    /**
     * Clears the flags under the lock shared with j() and l(); no view changes, as no variable is
     * declared here.
     */
    @Override
    public final void e() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    /**
     * pendingFlags starts at the default 0 and the constructor does not call l(), so this returns
     * false until l() runs. After l(), it returns true until the next e().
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
     * Returns false for every field, so no observed change sets a flag.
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
