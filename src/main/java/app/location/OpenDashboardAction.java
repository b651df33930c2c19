/*
 * A no-argument Kotlin function for an MfaTransactionalDialogFragment. It records a navigation
 * source in SessionPrefs, opens DashboardActivity, closes the current activities and returns Unit.
 */
package app.location;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.session.SessionPrefs;

import com.garvanix.android.ui.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenDashboardAction implements Function0 {

    public final MfaTransactionalDialogFragment fragment;

    public OpenDashboardAction(MfaTransactionalDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String from = StringLookup.StringTable.get(32253);
        SessionPrefs.setFrom(from);
        SessionPrefs.setTapFrom(from);
        // The same string is stored as both from and tapFrom, and tapFromFavorites is set to zero.
        SessionPrefs.setTapFromFavorites(0);

        Fragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), DashboardActivity.class);

        Unit unit = Unit.INSTANCE;
        fragment.startActivity(intent);
        // Called after startActivity; it finishes this activity and those below it with the same
        // affinity, so Back does not return to them.
        fragment.requireActivity().finishAffinity();
        return unit;
    }
}
