/*
 * Routes from MAADrataRoActivity to the dashboard when its stored boolean flag reads true,
 * otherwise to onboarding, since a missing key defaults to false. The current activity is left
 * running.
 */
package app.otp2

import android.content.Intent
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity

class NavigateToHomeOrOnboardingAlt(val activity: MAADrataRoActivity) : Function0<Unit> {

    override fun invoke() {
        val prefs = AccountPrefs.prefs

        val isLoggedIn = prefs.getBoolean(hhk.g_2.a(36710), false)
        if (isLoggedIn) {
            activity.startActivity(Intent(activity, DashboardActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
        }
    }
}
