/*
 * Sends the user onward from the capture activity: a boolean flag in the account preferences picks
 * the dashboard when true and onboarding otherwise.
 */
package activity2

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import app.session.AccountPrefs

// File: activity2/StartupNavigator.kt

class StartupNavigator(val activity: MAACaptureBackIDActivity) : () -> Unit {
    override fun invoke() {
        val prefs = AccountPrefs.prefs
        // A missing key reads as false, which leads to onboarding.
        val hasAccount = prefs.getBoolean(hhk.g_2.a(8859), false)
        if (hasAccount) {
            val i = Intent(activity, DashboardActivity::class.java)
            activity.startActivity(i)
        } else {
            val i = Intent(activity, OnBoardingActivity::class.java)
            activity.startActivity(i)
        }
    }
}
