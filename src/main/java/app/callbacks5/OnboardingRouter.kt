/*
 * Zero-argument action that ResultHandler uses as a dialog's positive action. It opens the
 * dashboard when a stored account preference flag is true, and onboarding otherwise.
 */
package app.callbacks5

import android.content.Intent
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mao.EligibilityReminderActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class OnboardingRouter(private val activity: EligibilityReminderActivity) : Function0<Unit> {
    override fun invoke() {
        // A missing key reads as false, so onboarding is the default route.
        if (AccountPrefs.prefs.getBoolean(StringLookup.StringTable.lookup(36790), false)) {
            activity.startActivity(Intent(activity, DashboardActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
        }
    }
}
