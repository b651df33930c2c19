/*
 * Starts the dashboard or the onboarding screen from the signature screen, chosen by a stored
 * boolean flag.
 */
package app.inject.activity

import android.content.Intent
import app.session.AccountPrefs
import app.strings.StringLookup
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class HomeNavigationAction(
    private val activity: MAFESignatureActivity
) : () -> Unit {
    override fun invoke() {
        // A missing flag reads as false and leads to onboarding, and the signature activity itself
        // is not finished here.
        val showDashboard = AccountPrefs.prefs.getBoolean(StringLookup.decode(10668), false)
        activity.startActivity(
            if (showDashboard) Intent(activity, DashboardActivity::class.java)
            else Intent(activity, OnBoardingActivity::class.java)
        )
    }
}
