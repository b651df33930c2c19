/*
 * No-argument callback bound to an activity that performs one of two navigation steps chosen by
 * kind. For kind 0 it submits the new password only when the view model's last action equals a
 * pooled status. For any other kind it opens the dashboard or onboarding, depending on a stored
 * flag.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.session.AccountPrefs
import app.strings.StringPool.get
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mobile_account_application.ReadyOpenAccountActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity

class NavigationAction(
    val activity: AppCompatActivity,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val act = activity as NominateNewPasswordActivity
                val status = act.viewModel.lastAction
                if (status == get(10382)) {
                    act.submitNewPassword()
                }
            }
            else -> {
                val prefs = AccountPrefs.accountPrefs
                // A missing flag reads as false, so users without the stored value are sent to
                // onboarding.
                val onboardingDone = prefs.getBoolean(get(10380), false)
                val act = activity as ReadyOpenAccountActivity
                val target = if (onboardingDone) DashboardActivity::class.java else OnBoardingActivity::class.java
                act.startActivity(Intent(act, target))
            }
        }
    }
}
