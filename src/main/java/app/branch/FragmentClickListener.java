package app.branch;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixsafen.android.sdk.capture.ui.finalscreen.FinalScreenFragment;

public final class FragmentClickListener implements View.OnClickListener {
	public final Fragment fragment;
	public final int kind;

	public FragmentClickListener(Fragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	/**
	 * kind 0 expects a BranchSelectionFragment and any other kind a FinalScreenFragment; a
	 * mismatch throws ClassCastException on click.
	 */
	@Override
	public final void onClick(View view) {
		switch (this.kind) {
		case 0:
			BranchSelectionFragment fragment = (BranchSelectionFragment) this.fragment;
			FragmentActivity activity = fragment.getActivity();
			// A detached fragment has no activity, so the click does nothing.
			if (activity != null) {
				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				if (fragmentManager != null) {
					fragmentManager.popBackStack();
				}
			}
			return;
		default:
			FinalScreenFragment.i((FinalScreenFragment) this.fragment, view);
			return;
		}
	}
}
