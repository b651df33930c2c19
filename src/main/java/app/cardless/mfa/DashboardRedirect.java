/*
 * Records one string-table value as both the session source and the tap source, and resets the
 * favorites tap marker to 0. It then starts the dashboard and closes the current activity together
 * with those below it in the task that share its affinity.
 */
package app.cardless.mfa;

import android.content.Intent;

import com.garvanix.android.ui.dashboard.DashboardActivity;

import strings.StringTable;
import app.session.SessionPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DashboardRedirect implements Function0 {

    public final CardlessMfaDialogFragment fragment;

    public DashboardRedirect(CardlessMfaDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        String source = StringTable.get(6875);
        SessionPrefs.setFrom(source);
        SessionPrefs.setTapFrom(source);
        SessionPrefs.setTapFromFavorites(0);
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), DashboardActivity.class));
        // Runs after startActivity, so the dashboard is launched before the current stack is
        // closed and becomes the screen left showing.
        this.fragment.requireActivity().finishAffinity();
        return Unit.INSTANCE;
    }
}
