/*
 * Runs one of two navigation actions chosen by variant. With 0, target is the QR fund-transfer
 * confirm activity, which proceeds only when its view model status equals a string-table entry.
 * With any other value, target is the contact details fragment, which opens onboarding or the
 * dashboard depending on a stored flag.
 */
package app.transfer.summary

import app.accountform.ContactDetailsFragment
import android.content.Intent
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer.FundTransferViaQRConfirmActivity
import app.session.AccountPrefs
import strings.StringTable

class ConfirmNavigationAction(val target: Any, val variant: Int) : Function0<Unit> {
    override fun invoke() {
        when (this.variant) {
            0 -> {
                // The cast throws ClassCastException if target is not this activity, so variant
                // and target must be passed as a matching pair.
                val activity = target as FundTransferViaQRConfirmActivity
                val status = activity.viewModel.status
                if (status == StringTable.get(23288)) {
                    activity.proceed()
                }
            }
            else -> {
                val prefs = AccountPrefs.prefs
                // A missing key reads as false, so an unset flag sends the user to onboarding.
                val accountRegistered = prefs.getBoolean(StringTable.get(23286), false)
                val fragment = target as ContactDetailsFragment
                if (!accountRegistered) {
                    val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
                    fragment.startActivity(intent)
                } else {
                    val intent = Intent(fragment.activity, DashboardActivity::class.java)
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
