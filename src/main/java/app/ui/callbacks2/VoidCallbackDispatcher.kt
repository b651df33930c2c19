/*
 * Runs one of two no-argument actions on target, each guarded by comparing a view model string
 * with a decoded constant. Kind 0 saves the fund transfer when status matches, and any other kind
 * submits the OTP when analyticsEvent matches; without a match nothing happens.
 */
package app.ui.callbacks2

import app.strings.StringDecoder
import app.ui.callbacks4.OtpDialogFragment
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity

class VoidCallbackDispatcher(
    val target: Any,
    // Selects which callback body runs.
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> when {
                (target as FundTransferSuccessActivity).viewModel.status == StringDecoder.decryptStringByJNI(
                    18976
                ) -> target.saveFundTransfer()
            }
            else -> when {
                (target as OtpDialogFragment).viewModel.analyticsEvent == StringDecoder.decryptStringByJNI(
                    18975
                ) -> target.submitOtp()
            }
        }
    }
}
