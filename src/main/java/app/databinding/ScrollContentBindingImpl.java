/*
 * Binds a scrolling content layout that has no variables or expressions. The bindings array holds
 * nine views, eight of them placed through an integer-keyed slot table, and the superclass
 * receives five. The dirty bits only mark a pending pass: l() sets 0x1 and e() clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import java.io.Serializable;

public final class ScrollContentBindingImpl extends ContentBaseBinding {

    /**
     * Static table pairing eight integer keys with slots 1 through 8. Slot 0 is the root
     * ConstraintLayout, whose tag the constructor clears.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(2131429432, 1);
        viewIndexMap.put(2131430012, 2);
        viewIndexMap.put(2131430700, 3);
        viewIndexMap.put(2131428426, 4);
        viewIndexMap.put(2131430615, 5);
        viewIndexMap.put(2131430610, 6);
        viewIndexMap.put(2131429280, 7);
        viewIndexMap.put(2131430694, 8);
    }

    public ScrollContentBindingImpl(f1.d_2 localBindingComponent, View view) {
        // The count 9 covers slots 0 to 8.
        this(localBindingComponent, view, f1.g_2.n(localBindingComponent, view, 9, null, viewIndexMap));
    }

    private ScrollContentBindingImpl(f1.d_2 localBindingComponent, View view, Object[] bindings) {
        // Slots 7, 1, 2, 6 and 5 go to the superclass in that order. Each cast throws
        // ClassCastException if its slot holds another type.
        super(localBindingComponent, view, ((LinearLayoutCompat) bindings[7]), ((NestedScrollView) bindings[1]), ((ConstraintLayout) bindings[2]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[5]));
        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
        LinearLayoutCompat toolbarLayout = (LinearLayoutCompat) bindings[7];
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        ConstraintLayout bodyLayout = (ConstraintLayout) bindings[2];
        AppCompatTextView firstText = (AppCompatTextView) bindings[6];
        AppCompatTextView secondText = (AppCompatTextView) bindings[5];
        View firstDivider = (View) bindings[8];
        View secondDivider = (View) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.t(view);
        this.l();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Returns true whatever the argument, null included, unlike the other implementations here,
     * which return false.
     */
    @Override
    public final boolean u(Serializable variable) {
        return true;
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.q();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
