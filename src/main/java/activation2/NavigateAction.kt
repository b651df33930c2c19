/*
 * No-argument action whose kind selects its behaviour: kind 0 opens the dashboard when a stored
 * boolean preference is true and onboarding otherwise, and any other kind opens web page 1 from a
 * MoreFragment.
 */
package activation2

import android.content.Intent
import app.account2.MoreFragment
import app.session.AccountPrefs
import StringLookup.StringTable
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity

// kind selects which of the shared actions runs on the target
class NavigateAction(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as MAFBraleFenCodeActivity
                // A missing preference reads as false and so leads to onboarding; the activation
                // screen is not finished here.
                if (AccountPrefs.prefs.getBoolean(StringTable.get(18384), false)) {
                    activity.startActivity(Intent(activity, DashboardActivity::class.java))
                } else {
                    activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                }
            }
            else -> (target as MoreFragment).openWebPage(1)
        }
    }
}
