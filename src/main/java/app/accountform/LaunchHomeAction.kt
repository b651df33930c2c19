/*
 * Opens the next screen from the ID verification fragment: the dashboard if a stored boolean flag
 * is true, otherwise onboarding.
 */
package app.accountform

import android.content.Intent
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

/**
 * As a () -> Unit, an instance can be passed wherever a no-argument callback is expected.
 */
class LaunchHomeAction(private val fragment: IdVerificationFragment) : () -> Unit {
    override fun invoke() {
        // A missing key reads as false, so with no saved flag the user goes to onboarding.
        val doneState = AccountPrefs.prefs.getBoolean(StringLookup.StringTable.lookup(11578), false)
        if (doneState) {
            val intent = Intent(fragment.activity, DashboardActivity::class.java)
            fragment.startActivity(intent)
        } else {
            val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
