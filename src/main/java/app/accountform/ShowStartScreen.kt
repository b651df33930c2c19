/*
 * Picks the next activity by matching the fragment's sourceFlow against two strings from
 * StringLookup. It starts OnBoardingActivity or DashboardActivity with the fragment's activity as
 * context.
 */
package app.accountform

import android.content.Intent
import app.resources.StringLookup
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

/**
 * Opens the onboarding or dashboard screen depending on the flow.
 */
class ShowStartScreen(val fragment: PersonalInfoFragment) : Function0<Unit> {
    override operator fun invoke() {
        // A sourceFlow that matches neither string falls through the when, so no activity is
        // started.
        when (fragment.sourceFlow) {
            StringLookup.get(9908) -> {
                val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
                fragment.startActivity(intent)
            }
            StringLookup.get(9909) -> {
                val intent = Intent(fragment.activity, DashboardActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }
}
