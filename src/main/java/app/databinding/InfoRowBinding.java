/*
 * Concrete InfoCardBinding that passes its seven views straight to the base and keeps one
 * dirty-flag long. l sets the flag to 2 and calls q, e clears it, j reports whether it is
 * non-zero, and u and o return false for every call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;

public final class InfoRowBinding extends InfoCardBinding {
	/** @noinspection all */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Keys are view ids and values are slots 1 to 13, each used once; slot 0 is not in the
		// table.
		sViewsWithIds.put(2131429193, 1);
		sViewsWithIds.put(2131430281, 2);
		sViewsWithIds.put(2131427585, 3);
		sViewsWithIds.put(2131429114, 4);
		sViewsWithIds.put(2131428044, 5);
		sViewsWithIds.put(2131429261, 6);
		sViewsWithIds.put(2131430117, 7);
		sViewsWithIds.put(2131428380, 8);
		sViewsWithIds.put(2131430112, 9);
		sViewsWithIds.put(2131428351, 10);
		sViewsWithIds.put(2131429147, 11);
		sViewsWithIds.put(2131427687, 12);
		sViewsWithIds.put(2131427688, 13);
	}

	public InfoRowBinding(f1.d_2 bindingComponent, View root, AppCompatImageView actionText,
			LinearLayout arrowImage, LinearLayout detailIcon, AppCompatImageView termsDetail, TextView contentText, TextView
					itemLayout,
			AppCompatTextView insetText) {
		super(bindingComponent, root, actionText, arrowImage, detailIcon, termsDetail, contentText, itemLayout, insetText);
	}

	/**
	 * Has no initialiser and is not set by the constructor, so it starts at 0, and j returns false
	 * until l runs.
	 */
	public long mDirtyFlags;

	@Override
	public final boolean u(Serializable variable) {
		return false;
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
				mDirtyFlags = 0x2L;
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
