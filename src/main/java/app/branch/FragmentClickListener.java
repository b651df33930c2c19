package app.branch;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class FragmentClickListener implements View.OnClickListener {
	public final Fragment fragment;
	public final int kind;

	public FragmentClickListener(Fragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	/**
	 * kind 0 expects a BranchSelectionFragment; a mismatch throws ClassCastException on click.
	 * (Any other kind, the identity-capture SDK's final screen click that the shrinker merged in
	 * here, is left to the library: no app code makes it.)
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
		}
	}
}
