/*
 * Binds a layout of AppCompat buttons, LinearLayoutCompat containers, a ConstraintLayout and two
 * text views, and has no variables or observed data to push into them. The public constructor
 * builds a 16-slot view array from viewIdIndex and passes the typed views up to
 * TransferActionsBinding. dirtyFlags only records whether a pass is pending: l() marks one, j()
 * reports it, and e() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

public final class ButtonGroupBinding extends TransferActionsBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    // Maps view ids to their slot in the bindings array.
    static {
        viewIdIndex.put(2131430281, 1);
        viewIdIndex.put(2131429151, 2);
        viewIdIndex.put(2131430182, 3);
        viewIdIndex.put(2131429140, 4);
        viewIdIndex.put(2131427632, 5);
        viewIdIndex.put(2131427648, 6);
        viewIdIndex.put(2131429145, 7);
        viewIdIndex.put(2131427688, 8);
        viewIdIndex.put(2131427581, 9);
        viewIdIndex.put(2131429143, 10);
        viewIdIndex.put(2131427636, 11);
        viewIdIndex.put(2131427580, 12);
        viewIdIndex.put(2131429141, 13);
        viewIdIndex.put(2131427608, 14);
        viewIdIndex.put(2131427562, 15);
    }

    /**
     * Requests 16 slots: viewIdIndex fills slots 1 to 15, and slot 0 is the root ConstraintLayout
     * that the private constructor reads.
     */
    public ButtonGroupBinding(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 16, null, viewIdIndex));
    }

    private ButtonGroupBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order. Each cast throws
        // ClassCastException if the layout holds another view type at that slot.
        super(bindingComponent, root, (AppCompatButton) bindings[15], (AppCompatButton) bindings[12], (AppCompatButton) bindings[9], (AppCompatButton) bindings[14], (AppCompatButton) bindings[11], (AppCompatButton) bindings[6], (AppCompatButton) bindings[8], (LinearLayoutCompat) bindings[4], (ConstraintLayout) bindings[13], (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // -1 sets every bit, so j() reports pending work until l() below replaces the whole word
        // with 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        t(root);
        l();
    }

    @Override
    public final void e() {
        synchronized (this) {
            // There is nothing to bind, so a pass only drops the pending bits.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int index, Object objectValue) {
        return false;
    }

    @Override
    public final boolean u(Serializable state) {
        return false;
    }
}
