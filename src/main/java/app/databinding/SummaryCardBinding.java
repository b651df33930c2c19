/*
 * Binds a card layout with many views but no variables or listeners. The constructor casts each
 * index to its layout type and passes fifteen of the views to CardBinding2; the rest are dropped.
 * A view of the wrong type therefore fails with a ClassCastException as soon as the binding is
 * built. Dirty bit 1 only requests a full rebind, and e() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

import f1.d_2;
import f1.g_2;

public final class SummaryCardBinding extends CardBinding2 {
    /**
     * Only bit 1 is used, and l() sets it. The constructor's -1 is replaced there.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are the indexes 1 to 28 that the constructor reads; the root, index 0, is not
        // listed. The 29 passed with this map is one more than 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429432, 1);
        sViewsWithIds.put(2131429523, 2);
        sViewsWithIds.put(2131430700, 3);
        sViewsWithIds.put(2131428426, 4);
        sViewsWithIds.put(2131430615, 5);
        sViewsWithIds.put(2131430614, 6);
        sViewsWithIds.put(2131430305, 7);
        sViewsWithIds.put(2131430610, 8);
        sViewsWithIds.put(2131428453, 9);
        sViewsWithIds.put(2131430550, 10);
        sViewsWithIds.put(2131428066, 11);
        sViewsWithIds.put(2131427911, 12);
        sViewsWithIds.put(2131430553, 13);
        sViewsWithIds.put(2131430559, 14);
        sViewsWithIds.put(2131430150, 15);
        sViewsWithIds.put(2131427996, 16);
        sViewsWithIds.put(2131428375, 17);
        sViewsWithIds.put(2131427881, 18);
        sViewsWithIds.put(2131430154, 19);
        sViewsWithIds.put(2131429131, 20);
        sViewsWithIds.put(2131430696, 21);
        sViewsWithIds.put(2131429018, 22);
        sViewsWithIds.put(2131430600, 23);
        sViewsWithIds.put(2131428017, 24);
        sViewsWithIds.put(2131428675, 25);
        sViewsWithIds.put(2131430229, 26);
        sViewsWithIds.put(2131430453, 27);
        sViewsWithIds.put(2131430694, 28);
    }

    public SummaryCardBinding(d_2 bindingComponent, View view) {
        // these views are only cast, which checks the layout's view types
        // Slot order here must match the superclass parameter order; for example, slot 17 is the
        // first view argument and slot 21 the last.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 29, null, sViewsWithIds));
    }

    private SummaryCardBinding(d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatImageView) objArr[17], (AppCompatTextView) objArr[22], (LinearLayoutCompat) objArr[20], (NestedScrollView) objArr[1], (ConstraintLayout) objArr[2], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[26], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[23], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[6], (View) objArr[21]);
        // Thirteen indexes are cast here and not kept. Together with the root and the fifteen
        // passed up, all 29 indexes are read.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[18];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[12];
        MaterialCardView materialCardView = (MaterialCardView) objArr[16];
        MaterialCardView materialCardView2 = (MaterialCardView) objArr[24];
        MaterialCardView materialCardView3 = (MaterialCardView) objArr[11];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[4];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[9];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[25];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[15];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[10];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) objArr[5];
        View view2 = (View) objArr[28];
        View view3 = (View) objArr[3];
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        t(view);
        l();
    }

    @Override
    public final void e() {
        // No view depends on data, so clearing the bits is the whole rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No LiveData is observed, so nothing is ever marked from here.
     */
    @Override
    public final boolean o(int componentField, int viewField, Object field_Object) { return false; }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean j() {
        // After construction, only l() sets bits, so this is true only between l() and the next
        // e().
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean u(Serializable serializable) { return true; }
}
