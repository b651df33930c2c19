/*
 * Chooses the next screen from the activation screen: the dashboard when a stored boolean
 * preference is true, otherwise onboarding.
 */
package activation2

import android.content.Intent
import app.session.AccountPrefs
import StringLookup.StringTable
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity

class StartScreenAction(
    private val activity: MAFBraleFenCodeActivity,
) : () -> Unit {
    override fun invoke() {
        // An absent key defaults to false and therefore sends the user to onboarding.
        if (AccountPrefs.prefs.getBoolean(StringTable.get(18209), false)) {
            activity.startActivity(Intent(activity, DashboardActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
        }
    }
}
