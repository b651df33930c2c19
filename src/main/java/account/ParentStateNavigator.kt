/*
 * When invoked as a no-argument function, starts an activity picked from
 * IdTypeSelectionFragment.entryPoint: OnBoardingActivity for table entry 16053, DashboardActivity
 * for entry 16054.
 */
package account

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import StringLookup.StringTable

class ParentStateNavigator(private val fragment: IdTypeSelectionFragment) : () -> Unit {
    override fun invoke() {
        // Matching uses equals on the strings; an entryPoint equal to neither entry starts no
        // activity.
        when (fragment.entryPoint) {
            StringTable.get(16053) -> {
                val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
                fragment.startActivity(intent)
            }
            StringTable.get(16054) -> {
                val intent = Intent(fragment.activity, DashboardActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }
}
