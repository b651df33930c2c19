/*
 * A callback that starts either the onboarding screen or the dashboard screen from the
 * verification activity, depending on the activity's flow. Any other flow starts nothing, and the
 * verification activity is not finished here.
 */
package app.everify.callbacks

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class EVerifyDashboardNavigation(private val activity: EVerifyActivity) : () -> Unit {
    override fun invoke() {
        val currentFlow = activity.flow

        // Branches are compared with equals, so the flow must exactly match one of the two
        // looked-up strings.
        when (currentFlow) {
            StringLookup.StringTable.get(18067) -> {
                val intent = Intent(activity, OnBoardingActivity::class.java)
                activity.startActivity(intent)
            }
            StringLookup.StringTable.get(18068) -> {
                val intent = Intent(activity, DashboardActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
