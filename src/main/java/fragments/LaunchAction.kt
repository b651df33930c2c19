package fragments

import android.content.Intent
import app.accountform.AccountApplicationForm as ExpiryFormFragment
import app.forms.OverseasStep3Fragment
import app.session.AccountPrefs
import app.strings.StringLookup
import app.ui3.ReplaceableFragment
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

/**
 * Shared action for three fragments. kind picks the branch, and target must match that branch's
 * fragment type, or the cast throws ClassCastException.
 */
class LaunchAction(
    val target: ReplaceableFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // kind 0 re-requests the notification page the fragment currently holds.
            0 -> {
                val f = target as NotificationFragment
                f.viewModel.loadNotificationPage(f.page, f.pageSize)
            }
            1 -> {
                // A missing flag reads as false, so without a stored value the user goes to
                // onboarding.
                val isLoggedIn = AccountPrefs.prefs.getBoolean(StringLookup.get(7013), false)
                val fragment = target as ExpiryFormFragment
                if (isLoggedIn) {
                    val intent = Intent(fragment.activity, DashboardActivity::class.java)
                    fragment.startActivity(intent)
                } else {
                    val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
                    fragment.startActivity(intent)
                }
            }
            else -> {
                // Same routing as kind 1, for a different fragment type.
                val isLoggedIn = AccountPrefs.prefs.getBoolean(StringLookup.get(7013), false)
                val fragment = target as OverseasStep3Fragment
                if (isLoggedIn) {
                    val intent = Intent(fragment.activity, DashboardActivity::class.java)
                    fragment.startActivity(intent)
                } else {
                    val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
