/*
 * Acts as a no-argument callback that opens the dashboard when a stored account flag is true.
 * Otherwise it opens onboarding, which includes the case where the flag was never saved, because
 * the default is false.
 */
package app.accountform

import android.content.Intent
import app.session.AccountPrefs
import app.strings.StringLookup
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class AfterSplashRouter(
    private val fragment: MaoBoaReviewFragment,
) : () -> Unit {

    override fun invoke() {
        val onAuthenticatedUser = AccountPrefs.prefs.getBoolean(StringLookup.get(2093), false)
        if (onAuthenticatedUser) {
            fragment.startActivity(Intent(fragment.activity, DashboardActivity::class.java))
        } else {
            fragment.startActivity(Intent(fragment.activity, OnBoardingActivity::class.java))
        }
    }
}
