/*
 * When invoked as a no-argument function, starts an activity picked from
 * NameDetailsFragment.flowSource: OnBoardingActivity when it equals table entry 16320,
 * DashboardActivity when it equals 16321.
 */
package account

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import StringLookup.StringTable

class StateNavigator(private val fragment: NameDetailsFragment) : () -> Unit {
    override fun invoke() {
        // A flowSource equal to neither entry matches no branch, so the call does nothing.
        when (fragment.flowSource) {
            StringTable.get(16320) -> {
                val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
                fragment.startActivity(intent)
            }
            StringTable.get(16321) -> {
                val intent = Intent(fragment.activity, DashboardActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }
}
