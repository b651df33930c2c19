/*
 * A no-argument callback that leaves the account location screen for one of two activities, chosen
 * by a boolean stored in the shared account preferences.
 */
package app.accountlocation

import android.content.Intent
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import strings.StringTable

class HomeNavigationAction(val accountLocation: AccountLocationFragment) :
    () -> Unit {
    override fun invoke() {
        // A missing preference reads as false, so the onboarding activity is started until the
        // flag has been stored as true.
        if (AccountPrefs.prefs.getBoolean(StringTable.lookup(35520), false)) {
            accountLocation.startActivity(
                Intent(
                    this.accountLocation.activity,
                    DashboardActivity::class.java
                )
            )
        } else {
            accountLocation.startActivity(
                Intent(
                    this.accountLocation.activity,
                    OnBoardingActivity::class.java
                )
            )
        }
    }
}
