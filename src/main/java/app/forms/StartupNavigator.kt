/*
 * Serves as a no-argument callback that launches through the owner fragment's startActivity, so
 * the owner's activity must be attached when it is invoked. A missing flag reads as false and
 * sends the user to onboarding.
 */
package app.forms

import android.content.Intent
import app.session.AccountPrefs as AccountManager
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import strings.StringTable

/**
 * Opens the dashboard if the stored flag is set, otherwise the onboarding screen.
 */
class StartupNavigator(private val owner: OverseasStep2Fragment) : () -> Unit {
    override fun invoke() {
        var loggedIn = AccountManager.sharedPref.getBoolean(StringTable.decode(15661), false)
        if (loggedIn) {
            owner.startActivity(Intent(owner.activity, DashboardActivity::class.java))
        } else {
            val onboardIntent = Intent(owner.activity, OnBoardingActivity::class.java)
            owner.startActivity(onboardIntent)
        }
    }
}
