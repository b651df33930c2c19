/*
 * Binds a grid layout of buttons, rows and two text views that has no variables and no listeners.
 * Views are found once into a twelve-slot array and handed to ActionBarBinding by position. Its
 * dirtyFlags mask uses only bit 2, which l() sets; e() just clears it and j() reports it. o() and
 * u() both return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

public final class ButtonGridBinding extends ActionBarBinding {

    /**
     * Eleven view ids, each mapped to one slot from 1 to 11.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Begins with every bit set; the constructor's l() resets it to 2.
     */
    public long dirtyFlags = -1;

    static {
        sViewIds.put(2131430281, 1);
        sViewIds.put(2131429151, 2);
        sViewIds.put(2131430182, 3);
        sViewIds.put(2131429140, 4);
        sViewIds.put(2131427632, 5);
        sViewIds.put(2131427648, 6);
        sViewIds.put(2131429145, 7);
        sViewIds.put(2131427660, 8);
        sViewIds.put(2131427693, 9);
        sViewIds.put(2131429146, 10);
        sViewIds.put(2131427651, 11);
    }

    public ButtonGridBinding(f1.d_2 bindingComponent, final View root) {
        // There are twelve slots: index 0 is the root and 1 to 11 come from sViewIds.
        // Slot numbers must agree with sViewIds. A mismatch surfaces as a ClassCastException in
        // these casts.
        // Views reach the superclass by position, and the two text views are cast inline.
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 12, null, sViewIds));
    }

    private ButtonGridBinding(f1.d_2 bindingComponent, final View root, Object[] bindings) {
        // The superclass receives slots 11, 8 and 9, then the ConstraintLayouts in slots 7 and 10,
        // then the text views in slots 3 and 1, so a layout change must keep this order and
        // sViewIds in step.
        super(bindingComponent, root, ((AppCompatButton) bindings[11]), ((AppCompatButton) bindings[8]), ((AppCompatButton) bindings[9]), ((ConstraintLayout) bindings[7]), ((ConstraintLayout) bindings[10]),
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // Each local cast still checks its slot's view type and throws ClassCastException if the
        // layout puts a different view there.
        final AppCompatButton buttonHigh = (AppCompatButton) bindings[5];
        final AppCompatButton buttonMedium = (AppCompatButton) bindings[6];
        final AppCompatButton buttonLow = (AppCompatButton) bindings[11];
        final AppCompatButton buttonGray = (AppCompatButton) bindings[8];
        final AppCompatButton buttonRed = (AppCompatButton) bindings[9];
        final LinearLayoutCompat firstRow = (LinearLayoutCompat) bindings[4];
        final ConstraintLayout layoutOne = (ConstraintLayout) bindings[7];
        final ConstraintLayout layoutTwo = (ConstraintLayout) bindings[10];
        final LinearLayoutCompat secondRow = (LinearLayoutCompat) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        t(root);
        l();
    }

    @Override
    public final void e() {
        // No variables exist, so there is nothing to apply; clearing the mask is enough for j() to
        // report no pending work.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        q();
    }

    /**
     * Returns false for every observed field, so no field change marks this binding dirty.
     */
    @Override
    public final boolean o(int localFieldId, int localFieldId1, Object mObj) {
        return false;
    }

    @Override
    public final boolean u(Serializable variableId) {
        return false;
    }
}
