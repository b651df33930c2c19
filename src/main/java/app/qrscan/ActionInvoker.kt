/*
 * Runs a no-argument callback chosen by kind: 0 asks the QR scan fragment for camera permission,
 * and any other value runs the transfer verification that matches the view model's pending action,
 * doing nothing when neither looked-up string matches.
 */
package app.qrscan

import androidx.fragment.app.Fragment
import app.dalrivo.TransferConfirmFragment
import app.strings.StringLookup

class ActionInvoker(
    @JvmField val owner: Fragment,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (owner as QrScanFragment).requestCameraPermission()
            else -> (owner as TransferConfirmFragment).let { f ->
                val pendingAction = f.viewModel.pendingAction
                when (pendingAction) {
                    StringLookup.lookup(7123) -> f.verifyTransfer()
                    StringLookup.lookup(7124) -> f.verifyBiometric()
                }
            }
        }
    }
}
