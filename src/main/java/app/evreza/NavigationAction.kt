/*
 * Runs one of two navigation steps chosen by kind. K_NAV_DASHBOARD records session origin values
 * and opens the dashboard from the challenge dialog, closing the activities beneath it. Any other
 * kind opens the dashboard or onboarding from the ID capture screen based on a stored boolean.
 */
package app.evreza

import android.content.Intent
import app.session.SessionPrefs
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class NavigationAction(
    private val target: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            K_NAV_DASHBOARD -> {
                val state = StringLookup.StringTable.get(21149)
                // The origin and the tap origin get the same value and the favourites tap flag is
                // reset to 0 before the dashboard opens.
                SessionPrefs.setFrom(state)
                SessionPrefs.setTapFrom(state)
                SessionPrefs.setTapFromFavorites(0)
                val dialog = target as RedeemChallengeDialogFragment
                val dashboardIntent = Intent(dialog.activity, DashboardActivity::class.java)
                dialog.startActivity(dashboardIntent)
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity, leaving the dashboard in front.
                dialog.requireActivity().finishAffinity()
            }
            else -> {
                // Defaults to false, so without the stored key the user goes to onboarding. Unlike
                // the dashboard branch, this one leaves the capture activity open.
                val destination = AccountPrefs.prefs.getBoolean(StringLookup.StringTable.get(21147), false)
                val activity = target as CaptureIDActivity
                if (destination) {
                    activity.startActivity(Intent(activity, DashboardActivity::class.java))
                } else {
                    activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                }
            }
        }
    }

    companion object {
        const val K_NAV_DASHBOARD = 0
    }
}
