/*
 * Concrete text-rows binding whose constructor hands a constraint layout and four text views
 * straight to TextRowsBinding. It binds no values, so its update cycle keeps a single dirty bit:
 * l() sets it, j() reports it, and e() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import f1.d_2;

import java.io.Serializable;

public final class DetailsTextBinding extends TextRowsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131428044, 1);
        viewIdMap.put(2131430165, 2);
        viewIdMap.put(2131430065, 3);
        viewIdMap.put(2131428921, 4);
        viewIdMap.put(2131430474, 5);
        viewIdMap.put(2131430062, 6);
        viewIdMap.put(2131428788, 7);
        viewIdMap.put(2131430342, 8);
        viewIdMap.put(2131430056, 9);
        viewIdMap.put(2131428657, 10);
        viewIdMap.put(2131430216, 11);
        viewIdMap.put(2131430048, 12);
        viewIdMap.put(2131429173, 13);
        viewIdMap.put(2131429294, 14);
        viewIdMap.put(2131429058, 15);
        viewIdMap.put(2131428458, 16);
    }

    public DetailsTextBinding(d_2 bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        super(bindingComponent, view, constraintLayout, firstText, secondText, thirdText, fourthText);
    }

    @Override
    public final void e() {
        // With nothing to bind, a pass only clears the pending bit under the lock. After that, j()
        // reports false until l() runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        // Returns true for every argument without reading it, whereas o() returns false for every
        // call.
        return true;
    }
}
