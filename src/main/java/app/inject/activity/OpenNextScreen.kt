/*
 * Opens the next screen from the ID capture activity, based on a stored account flag. When the
 * boolean preference is true the dashboard starts, otherwise onboarding does, and a missing
 * preference counts as false.
 */
package app.inject.activity

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import app.session.AccountPrefs
import stringlookup.StringTable

class OpenNextScreen(private val activity: MAFCaptureIDActivity) : () -> Unit {
    override fun invoke() {
        if (AccountPrefs.prefs.getBoolean(StringTable.lookup(9264), false)) {
            this.activity.startActivity(Intent(this.activity, DashboardActivity::class.java))
        } else {
            this.activity.startActivity(Intent(this.activity, OnBoardingActivity::class.java))
        }
    }
}
