/*
 * Calling this no-argument function reads a boolean from AccountPrefs.prefs, which counts as false
 * when absent. It starts DashboardActivity when the flag is true and OnBoardingActivity otherwise,
 * using the fragment's activity as context.
 */
package app.accountform

import android.content.Intent
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class StartupNavigator(val fragment: ContactDetailsFragment) : () -> Unit {

    override fun invoke() {
        val pref = AccountPrefs.prefs
        val loggedIn = pref.getBoolean(hhk.g_2.a(11375), false)

        if (loggedIn) {
            val intent = Intent(fragment.activity, DashboardActivity::class.java)
            fragment.startActivity(intent)
        } else {
            val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
