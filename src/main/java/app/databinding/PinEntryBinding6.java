/*
 * Concrete PIN-entry binding with no bound variables. It forwards sixteen views to
 * PinEntryBinding5 and overrides the update methods so that a pass only clears the dirty mask and
 * never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import java.io.Serializable;

import f1.d_2;

public final class PinEntryBinding6 extends PinEntryBinding5 {
    /**
     * Maps each key to a slot from 1 to 21, with one entry per key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, the Java default, until l sets it to 1.
     */
    public long dirtyFlags;

    static {
        PinEntryBinding6.sViewsWithIds.put(2131428258, 1);
        PinEntryBinding6.sViewsWithIds.put(2131427574, 2);
        PinEntryBinding6.sViewsWithIds.put(2131428366, 3);
        PinEntryBinding6.sViewsWithIds.put(2131428603, 4);
        PinEntryBinding6.sViewsWithIds.put(2131430571, 5);
        PinEntryBinding6.sViewsWithIds.put(2131430204, 6);
        PinEntryBinding6.sViewsWithIds.put(2131428872, 7);
        PinEntryBinding6.sViewsWithIds.put(2131430607, 8);
        PinEntryBinding6.sViewsWithIds.put(2131429531, 9);
        PinEntryBinding6.sViewsWithIds.put(2131428842, 10);
        PinEntryBinding6.sViewsWithIds.put(2131430383, 11);
        PinEntryBinding6.sViewsWithIds.put(2131428042, 12);
        PinEntryBinding6.sViewsWithIds.put(2131430351, 13);
        PinEntryBinding6.sViewsWithIds.put(2131428834, 14);
        PinEntryBinding6.sViewsWithIds.put(2131427682, 15);
        PinEntryBinding6.sViewsWithIds.put(2131430385, 16);
        PinEntryBinding6.sViewsWithIds.put(2131430382, 17);
        PinEntryBinding6.sViewsWithIds.put(2131430384, 18);
        PinEntryBinding6.sViewsWithIds.put(2131429677, 19);
        PinEntryBinding6.sViewsWithIds.put(2131427657, 20);
        PinEntryBinding6.sViewsWithIds.put(2131427596, 21);
    }

    @Override
    public final void e() {
        // With nothing to bind, a pass just clears the pending mask under the lock.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            // 1 is the only bit this class uses; it marks a rebind, which e then clears without
            // further work.
            this.dirtyFlags = 1L;
        }
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // There is no observed field, so every change report is declined and no bit is set.
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        // Returns true for every argument without storing anything.
        return true;
    }

    public PinEntryBinding6(d_2 bindingComponent, View view, ConstraintLayout contentLayout, AppCompatButton firstButton, AppCompatButton secondButton,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, FrameLayout frameLayout,
            ProgressBar firstProgressBar, ProgressBar secondProgressBar, AppCompatTextView fourthText, AppCompatTextView fifthText, PinView pinView,
            AppCompatTextView sixthText, AppCompatTextView seventhText, AppCompatTextView eighthText, AppCompatTextView ninthText) {
        // Arguments are passed through in the same order, so callers must follow this order:
        // layout, two buttons, three texts, frame, two progress bars, two texts, PinView, then
        // four texts.
        super(bindingComponent, view, contentLayout, firstButton, secondButton, firstText, secondText, thirdText, frameLayout, firstProgressBar,
                secondProgressBar, fourthText, fifthText, pinView, sixthText, seventhText, eighthText, ninthText);
    }
}
