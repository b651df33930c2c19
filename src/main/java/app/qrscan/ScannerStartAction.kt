/*
 * Starts capture by kind: 0 registers the QR fragment as the scanner view's result handler and
 * then starts the camera, and any other value shows the transfer fragment's biometric prompt.
 */
package app.qrscan

import androidx.fragment.app.Fragment
import app.dalrivo.TransferConfirmFragment

class ScannerStartAction(
    @JvmField val owner: Fragment,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (owner as QrScanFragment).let {
                it.binding.scannerView.setResultHandler(it)
                it.binding.scannerView.startCamera()
            }
            else -> (owner as TransferConfirmFragment).showBiometricPrompt()
        }
    }
}
