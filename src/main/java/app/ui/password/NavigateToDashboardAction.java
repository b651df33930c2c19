/*
 * No-argument Kotlin callback. When its input contains a string-table value, ignoring case, it
 * resets the session, stores another string-table value through SessionPrefs.setFrom, sets the
 * biometric max-attempt flag and opens DashboardActivity. Otherwise it just returns Unit.
 */
package app.ui.password;

import android.content.Intent;

import com.garvanix.android.ui.change_password.ChangePasswordActivity;
import com.garvanix.android.ui.dashboard.DashboardActivity;

import app.session.SessionPrefs;
import app.strings.StringTable;
import app.util.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToDashboardAction implements Function0 {
    public final String input;
    public final ChangePasswordActivity activity;

    public NavigateToDashboardAction(String input, ChangePasswordActivity activity) {
        this.input = input;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (StringUtils.containsIgnoreCase(this.input, StringTable.lookup(9441))) {
            SessionPrefs.resetSession();
            SessionPrefs.setFrom(StringTable.lookup(9442));
            SessionPrefs.setBiometricMaxAttempt(true);
            this.activity.startActivity(new Intent(this.activity, (Class<?>) DashboardActivity.class));
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity, so the dashboard does not sit on top of this activity.
            this.activity.finishAffinity();
        }
        return Unit.INSTANCE;
    }
}
