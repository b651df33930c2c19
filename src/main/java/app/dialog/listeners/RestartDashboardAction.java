/*
 * Kotlin callback that records one string-table source tag as both the from and tap-from values in
 * the session preferences and sets the favorites tap value to zero. It then starts the dashboard
 * activity and closes the host activity together with those below it that share its affinity.
 */
package app.dialog.listeners;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.session.SessionPrefs;
import com.garvanix.android.ui.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringTable;

public final class RestartDashboardAction implements Function0 {

    public final InvestmentChallengeDialogFragment fragment;

    public RestartDashboardAction(InvestmentChallengeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String source = StringTable.get(14888);
        SessionPrefs.setFrom(source);
        SessionPrefs.setTapFrom(source);
        SessionPrefs.setTapFromFavorites(0);
        Fragment current = this.fragment;
        Intent intent = new Intent(current.getActivity(), DashboardActivity.class);
        current.startActivity(intent);
        // Called after startActivity, so the dashboard launch is issued before the old activities
        // are finished.
        current.requireActivity().finishAffinity();
        return Unit.INSTANCE;
    }
}
