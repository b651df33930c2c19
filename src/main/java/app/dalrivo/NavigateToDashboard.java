/*
 * Records the navigation source in session prefs, using the same table string for both the from
 * and tap-from values, and clears the favorites tap flag. It then opens DashboardActivity and
 * returns Unit for Kotlin callers.
 */
package app.dalrivo;

import android.content.Intent;

import com.garvanix.android.ui.dashboard.DashboardActivity;

import app.session.SessionPrefs;
import app.strings.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToDashboard implements Function0 {
    public final TransferConfirmFragment fragment;

    public NavigateToDashboard(TransferConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String from = StringTable.get(25156);
        SessionPrefs.setFrom(from);
        SessionPrefs.setTapFrom(from);
        SessionPrefs.setTapFromFavorites(0);

        Intent intent = new Intent(this.fragment.getActivity(), DashboardActivity.class);
        this.fragment.startActivity(intent);
        // Finishing the affinity after the start leaves the dashboard as the only screen of this
        // task stack.
        this.fragment.requireActivity().finishAffinity();
        return Unit.INSTANCE;
    }
}
