/*
 * Function run on a fragment, with kind choosing the action. Kind 0 pops the back stack of a
 * BranchSelectionFragment's activity when it has one. Any other kind records an origin in
 * SessionPrefs, opens DashboardActivity and finishes the task's affinity.
 */
package app.branch;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.mfa.settlement.SettlementChallengeDialog;
import app.session.SessionPrefs;

import com.garvanix.android.ui.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import strings.StringTable;

public final class FragmentAction implements Function0<Unit> {
	public final Fragment fragment;
	public final int kind;

	public FragmentAction(Fragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke() {
		Fragment f = this.fragment;
		switch (this.kind) {
		case 0:
			BranchSelectionFragment fragment = (BranchSelectionFragment) f;
			FragmentActivity activity = fragment.getActivity();
			// A detached fragment has no activity, so nothing is popped.
			if (activity != null) {
				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				if (fragmentManager != null) {
					fragmentManager.popBackStack();
				}
			}
			return Unit.INSTANCE;
		default:
			String value = StringTable.lookup(21103);
			// The same looked-up value is stored as both origin and tap origin.
			SessionPrefs.setFrom(value);
			SessionPrefs.setTapFrom(value);
			SessionPrefs.setTapFromFavorites(0);
			// This cast throws ClassCastException unless the fragment is a
			// SettlementChallengeDialog.
			SettlementChallengeDialog f1 = (SettlementChallengeDialog) f;
			Intent intent = new Intent(f1.getActivity(), DashboardActivity.class);
			Unit unit = Unit.INSTANCE;
			// startActivity comes before finishAffinity, which finishes this activity and those
			// beneath it in the task that share its affinity.
			f1.startActivity(intent);
			f1.requireActivity().finishAffinity();
			return unit;
		}
	}
}
