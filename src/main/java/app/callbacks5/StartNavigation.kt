/*
 * Uses the same routing as ResumeNavigation but checks a different pair of lookup strings. A
 * matching source opens onboarding or the dashboard, and anything else does nothing.
 */
package app.callbacks5

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class StartNavigation(private val fragment: PersonalInfoFragment) : () -> Unit {
    override fun invoke() {
        val sourceValue = fragment.source
        val onBoardingSource = StringLookup.StringTable.lookup(34992)
        val dashboardSource = StringLookup.StringTable.lookup(34993)

        // The comparison uses ==, so string content, not identity, decides the route.
        if (sourceValue == onBoardingSource) {
            fragment.startActivity(Intent(fragment.activity, OnBoardingActivity::class.java))
        } else if (sourceValue == dashboardSource) {
            fragment.startActivity(Intent(fragment.activity, DashboardActivity::class.java))
        }
    }
}
