/*
 * Runs one of three actions chosen by `kind`. Kind 0 resumes an MFA step on
 * MfaConfirmDialogFragment based on pendingErrorCode. Kind 1 resends device data on
 * DeviceDataDialog when lastAction matches. Any other kind opens ZenlaVanActivity with the
 * TransactionDetailFragment's transaction details in the intent extras.
 */
package app.callbacks

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.injection.activity.TransactionDetailFragment
import app.mfa3.DeviceDataDialog
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity
import strings.StringTable

class ShareOrNavigateAction(
    val target: Fragment,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as MfaConfirmDialogFragment
                // A code matching neither table string does nothing; the `else -> null` only
                // completes the `when`.
                when (fragment.viewModel.pendingErrorCode) {
                    StringTable.get(25201) -> fragment.startTransferAuth()
                    StringTable.get(25202) -> fragment.verifyBiometricToken()
                    else -> null
                }
            }
            1 -> {
                val fragment = target as DeviceDataDialog
                when (fragment.viewModel.lastAction) {
                    StringTable.get(25200) -> fragment.sendDeviceData()
                    else -> null
                }
            }
            else -> {
                val fragment = target as TransactionDetailFragment
                val intent = Intent(fragment.activity, ZenlaVanActivity::class.java)
                val extrasSpec = ZenlaVanActivity
                // A freshly created intent carries no extras, so a new Bundle is normally used.
                val extras = intent.extras ?: Bundle()
                // The bundle is bound before transactionDetails is assigned so that the write goes
                // into `extras`. The finally block unbinds it even if the assignment throws.
                try {
                    extrasSpec.setBundle(extras)
                    val transactionDetails = fragment.transactionDetails
                    with(ZenlaVanActivity) {
                        extrasSpec.transactionDetails = transactionDetails
                    }
                } finally {
                    extrasSpec.setBundle(null)
                }
                // The filled bundle replaces the intent's extras before the activity starts.
                intent.replaceExtras(extras)
                fragment.startActivity(intent)
            }
        }
    }
}
