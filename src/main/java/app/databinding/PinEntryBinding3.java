/*
 * Concrete PinEntryBinding2 that forwards thirteen views, including a PinView, unchanged to the
 * base and adds only dirty-flag bookkeeping. l sets the flag to 1 and calls q, e clears it, j
 * reports whether it is non-zero, u accepts any argument and o handles no change.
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

public final class PinEntryBinding3 extends PinEntryBinding2 {
	/** @noinspection all */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Has no initialiser and is not touched by the constructor, so it starts at 0, and j reports
	 * nothing pending until l runs.
	 */
	public long mDirtyFlags;

	static {
		// Keys are view ids and values are slots 1 to 21, one each; slot 0 is not in the table.
		sViewsWithIds.put(2131428258, 1);
		sViewsWithIds.put(2131427574, 2);
		sViewsWithIds.put(2131428366, 3);
		sViewsWithIds.put(2131428603, 4);
		sViewsWithIds.put(2131430571, 5);
		sViewsWithIds.put(2131430204, 6);
		sViewsWithIds.put(2131428872, 7);
		sViewsWithIds.put(2131430607, 8);
		sViewsWithIds.put(2131429531, 9);
		sViewsWithIds.put(2131428842, 10);
		sViewsWithIds.put(2131430383, 11);
		sViewsWithIds.put(2131428042, 12);
		sViewsWithIds.put(2131430351, 13);
		sViewsWithIds.put(2131428834, 14);
		sViewsWithIds.put(2131427682, 15);
		sViewsWithIds.put(2131430385, 16);
		sViewsWithIds.put(2131430382, 17);
		sViewsWithIds.put(2131430384, 18);
		sViewsWithIds.put(2131429677, 19);
		sViewsWithIds.put(2131427657, 20);
		sViewsWithIds.put(2131427596, 21);
	}

	public PinEntryBinding3(f1.d_2 bindingComponent, View root, ConstraintLayout baselineLinear,
			AppCompatButton resendButton, AppCompatButton confirmButton,
			AppCompatTextView cancelButton, AppCompatTextView errorTextView, AppCompatTextView extraText, FrameLayout
			headerLinear, ProgressBar inputLayout, AppCompatTextView pinView, PinView timerText,
			AppCompatTextView badge, AppCompatTextView confirmCard, AppCompatTextView countryImage) {
		// Arguments go to the base in the order received; this class keeps none of them itself.
		super(bindingComponent, root, baselineLinear, resendButton, confirmButton, cancelButton, errorTextView,
			extraText, headerLinear, inputLayout, pinView, timerText, badge, confirmCard, countryImage);
	}

	@Override
	public final boolean u(Serializable variable) {
		// Returns true for any argument without storing it, unlike InfoRowBinding's u, which
		// returns false.
		return true;
	}

	@Override
	public final void e() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean o(int localFieldId, int fieldId, Object value) {
		return false;
	}

	@Override
	public final void l() {
		synchronized (this) {
				// Overwrites instead of OR-ing, so the flag is exactly 1 after every l.
				mDirtyFlags = 1L;
		}

		q();
	}

	@Override
	public final boolean j() {
		synchronized (this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
}
