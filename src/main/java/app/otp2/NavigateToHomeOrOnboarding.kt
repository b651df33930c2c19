/*
 * A callback that sends MAADrataRoActivity to the dashboard when a stored boolean flag is true,
 * and to onboarding when the flag is false or missing. The activity itself is not finished.
 */
package app.otp2

import android.content.Intent
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity

class NavigateToHomeOrOnboarding(val activity: MAADrataRoActivity) : Function0<Unit> {

    override fun invoke() {
        val prefs = AccountPrefs.prefs

        val isLoggedIn = prefs.getBoolean(hhk.g_2.a(36728), false)
        if (isLoggedIn) {
            activity.startActivity(Intent(activity, DashboardActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
        }
    }
}
