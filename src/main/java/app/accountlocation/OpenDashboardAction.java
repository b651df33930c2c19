/*
 * Kotlin Function0 callback that, when invoked, starts DashboardActivity from the fragment it was
 * built with and returns Unit.
 */
package app.accountlocation;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvanix.android.ui.dashboard.DashboardActivity;
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenDashboardAction implements Function0<Unit> {
    public final AccountLocationFragment accountLocationFragment;

    public OpenDashboardAction(final AccountLocationFragment accountLocationFragment) {
        this.accountLocationFragment = accountLocationFragment;
    }

    @Override
    public final Unit invoke() {
        final Fragment genericDeclaration = accountLocationFragment;
        // The fragment's host activity is read when the action runs, not when it is built, and
        // serves as the Intent's context.
        genericDeclaration.startActivity(new Intent(genericDeclaration.getActivity(), DashboardActivity.class));
        // Unit.INSTANCE fulfils the Function0<Unit> contract for Kotlin callers.
        return Unit.INSTANCE;
    }
}
