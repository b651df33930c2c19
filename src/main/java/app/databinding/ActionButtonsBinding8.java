/*
 * Holds a dual-button layout whose views arrive already resolved through the constructor, with
 * nothing bound to them: o and u return false for every field and value, and e() only clears the
 * pending bits. l() sets the bits to 2 and calls q(), and from then on j() reports true until e()
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

public final class ActionButtonsBinding8 extends DualButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0 because the constructor does not call l(), so j() reports nothing pending until
     * l() runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428419, 1);
        sparseIntArray.put(2131427890, 2);
        sparseIntArray.put(2131427953, 3);
        sparseIntArray.put(2131427574, 4);
        sparseIntArray.put(2131430143, 5);
        sparseIntArray.put(2131428721, 6);
        sparseIntArray.put(2131430182, 7);
        sparseIntArray.put(2131427579, 8);
        sparseIntArray.put(2131427602, 9);
    }

    public ActionButtonsBinding8(f1.d_2 bindingComponent, View root, AppCompatButton doneButton, AppCompatButton dummyButton, ConstraintLayout rightButtonLayout, AppCompatTextView titleTextView) {
        super(bindingComponent, root, doneButton, dummyButton, rightButtonLayout, titleTextView);
    }

    @Override
    public final void e() {
        // Clearing under the lock keeps this in step with j() and l(), which read and write the
        // same field while holding the same lock.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final boolean j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
        }
        if (dirtyFlags == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        q();
    }
}
