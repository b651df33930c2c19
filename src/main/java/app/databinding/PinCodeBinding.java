/*
 * Binds a PIN entry screen. The public constructor receives views that are already resolved and
 * forwards all of them, in the order received, to PinEntryBinding4. The overrides keep one dirty
 * bit and bind nothing: l() sets it, j() reports it and e() clears it, while o() declines every
 * change and u() accepts any variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import f1.d_2;

import java.io.Serializable;

public final class PinCodeBinding extends PinEntryBinding4 {

    // view id -> index in the bindings array
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(2131428258, 1);
        idIndexMap.put(2131427574, 2);
        idIndexMap.put(2131428366, 3);
        idIndexMap.put(2131428603, 4);
        idIndexMap.put(2131430571, 5);
        idIndexMap.put(2131430204, 6);
        idIndexMap.put(2131428872, 7);
        idIndexMap.put(2131430607, 8);
        idIndexMap.put(2131429531, 9);
        idIndexMap.put(2131428839, 10);
        idIndexMap.put(2131430378, 11);
        idIndexMap.put(2131428022, 12);
        idIndexMap.put(2131430241, 13);
        idIndexMap.put(2131428833, 14);
        idIndexMap.put(2131427682, 15);
        idIndexMap.put(2131430380, 16);
        idIndexMap.put(2131430377, 17);
        idIndexMap.put(2131430379, 18);
        idIndexMap.put(2131429677, 19);
        idIndexMap.put(2131427656, 20);
        idIndexMap.put(2131427596, 21);
    }
    /**
     * Starts at 0, unlike the -1 used by the other bindings here, so j() reports nothing pending
     * until l() runs.
     */
    public long dirtyFlags;

    public PinCodeBinding(d_2 bindings, View root, ConstraintLayout layout, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, ProgressBar progressBar, AppCompatTextView fourthTextView, PinView pinView, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView) {
        // Arguments go through in the order received, so the parent's parameter order decides
        // which field each view lands in.
        super(bindings, root, layout, firstButton, secondButton, firstTextView, secondTextView, thirdTextView, progressBar, fourthTextView, pinView, fifthTextView, sixthTextView, seventhTextView);
    }

    @Override
    public final void e() {
        synchronized(this) {
            // Clears the bit without updating any view, because nothing is bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            // True only between a call to l() and the next call to e().
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            // Sets 0x1, the single bit this class uses.
            dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so every notification returns false.
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        // Returns true for any variable, including null, without storing it.
        return true;
    }
}
