package app.auth

import android.content.Intent
import app.session.SessionPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity

/**
 * The error dialog's okay button on the account-application activation-code screen (kind 1, the
 * only kind its callers pass): like the one-time-PIN screen's NavigateToHomeOrOnboardingAlt, it
 * goes to the dashboard when logged in, otherwise to onboarding.
 */
class NavigateAction(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        val activity = target as MAABraleFenCodeActivity
        if (SessionPrefs.isLoggedIn) {
            activity.startActivity(Intent(activity, DashboardActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
        }
    }
}
