/*
 * When invoked as a no-argument function, starts an activity picked from
 * IdTypeSelectionFragment.entryPoint: OnBoardingActivity for table entry 16071, DashboardActivity
 * for entry 16072.
 */
package account

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import StringLookup.StringTable

class AltParentStateNavigator(private val fragment: IdTypeSelectionFragment) : () -> Unit {
    override fun invoke() {
        // String subjects are compared with equals; an entryPoint matching neither entry starts
        // nothing.
        when (fragment.entryPoint) {
            StringTable.get(16071) -> {
                val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
                fragment.startActivity(intent)
            }
            StringTable.get(16072) -> {
                val intent = Intent(fragment.activity, DashboardActivity::class.java)
                fragment.startActivity(intent)
            }
        }
    }
}
