/*
 * Runs one of two navigation steps chosen by kind. K_NAV_LOCKOUT_PLACEHOLDER dismisses the
 * challenge dialog, and any other kind opens the dashboard or onboarding from the inactivity
 * screen based on a stored boolean.
 */
package app.evreza

import android.content.Intent
import app.session.AccountPrefs
import account.onboarding.InactivityActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class NavigateHomeAction(
    private val target: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            K_NAV_LOCKOUT_PLACEHOLDER -> {
                val dialog = target as RedeemChallengeDialogFragment
                dialog.dismiss()
            }
            else -> goHome()
        }
    }

    // Opens the dashboard when the stored flag is set, else the onboarding screen.
    private fun goHome() {
        // The flag defaults to false, so a missing preference leads to onboarding.
        val isDashboard = AccountPrefs.prefs.getBoolean(StringLookup.StringTable.get(21170), false)
        val activity = target as InactivityActivity
        if (isDashboard) {
            // The inactivity activity is not finished here, so the new screen opens on top of it.
            activity.startActivity(Intent(activity, DashboardActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
        }
    }

    companion object {
        const val K_NAV_LOCKOUT_PLACEHOLDER = 0
    }
}
