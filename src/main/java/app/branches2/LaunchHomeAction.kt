/*
 * Starts DashboardActivity when a boolean flag in AccountPrefs is true, and OnBoardingActivity
 * otherwise. A flag that was never stored defaults to false, so in that case onboarding is opened.
 */
package app.branches2

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import app.session.AccountPrefs

class LaunchHomeAction(private val fragment: CountrySelectionFragment) : () -> Unit {
    override fun invoke()  = with(fragment) {
        if(AccountPrefs.prefs.getBoolean(StringLookup.StringTable.lookup(22093), false)) {
            startActivity(Intent(activity, DashboardActivity::class.java))
        } else {
            startActivity(Intent(activity, OnBoardingActivity::class.java))
        }
    }
}
