/*
 * Wraps three unrelated UI actions in one no-argument function, selected by kind: dismissing an
 * AccountFragment, repeating a settlement challenge step, or leaving BranchSelectFragment for the
 * dashboard or onboarding.
 */
package app.auth.mfa

import android.content.Intent
import androidx.fragment.app.Fragment
import app.accountform.BranchSelectFragment
import app.mfa.settlement.SettlementChallengeDialog
import app.session.AccountPrefs
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

// kind selects which of the shared actions this instance runs
class NavigationAction(
    val fragment: Fragment,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // The fragment must match the kind: 0 needs AccountFragment, 1 needs
        // SettlementChallengeDialog, and any other value needs BranchSelectFragment, or the cast
        // throws ClassCastException.
        when (kind) {
            0 -> (fragment as AccountFragment).dismiss()
            1 -> {
                val dialog = fragment as SettlementChallengeDialog
                // Repeats whichever step set transactionKey. Any other key does nothing.
                when (dialog.viewModel.transactionKey) {
                    hhk.g_2.a(16846) -> dialog.submitTransaction()
                    hhk.g_2.a(16847) -> dialog.startBiometricTransaction()
                }
            }
            else -> {
                // A stored boolean, false when missing, picks the destination: true opens
                // DashboardActivity, false opens OnBoardingActivity.
                val isAppActivated = AccountPrefs.prefs.getBoolean(hhk.g_2.a(16844), false)
                val frag = fragment as BranchSelectFragment
                if (isAppActivated) {
                    frag.startActivity(Intent(frag.activity, DashboardActivity::class.java))
                } else {
                    frag.startActivity(Intent(frag.activity, OnBoardingActivity::class.java))
                }
            }
        }
    }
}
