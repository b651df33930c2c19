/*
 * A callback that starts the onboarding or dashboard activity from the verification activity,
 * chosen by matching its flow against two table strings. Unmatched flows launch nothing, and the
 * current activity stays open.
 */
package app.everify.callbacks

import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class EVerifyOnboardingNavigation(private val activity: EVerifyActivity) : () -> Unit {
    override fun invoke() {
        val currentFlow = activity.flow

        // This is an exact string equality match; a null or different flow skips both branches.
        when (currentFlow) {
            StringLookup.StringTable.get(18136) -> {
                val intent = Intent(activity, OnBoardingActivity::class.java)
                activity.startActivity(intent)
            }
            StringLookup.StringTable.get(18137) -> {
                val intent = Intent(activity, DashboardActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
