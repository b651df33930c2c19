/*
 * Sends the personal info fragment to onboarding or the dashboard, depending on how its source
 * value compares with two lookup strings; any other source starts nothing.
 */
package app.callbacks5

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class ResumeNavigation(private val fragment: PersonalInfoFragment) : () -> Unit {
    override fun invoke() {
        val sourceValue = fragment.source
        val onBoardingSource = StringLookup.StringTable.lookup(34653)
        val dashboardSource = StringLookup.StringTable.lookup(34654)

        // Neither branch finishes the current activity, and the new activity is started on top of
        // it.
        if (sourceValue == onBoardingSource) {
            fragment.startActivity(Intent(fragment.activity, OnBoardingActivity::class.java))
        } else if (sourceValue == dashboardSource) {
            fragment.startActivity(Intent(fragment.activity, DashboardActivity::class.java))
        }
    }
}
