package app.dialogs

import app.base.sheet.OtpDialogFragment

/**
 * kind 1 = the checkbook order OTP sheet's error dialog default action (made by
 * app.actions.CallbackDispatcher kind 3): repeats the request that the sheet started last, which
 * submitOtp and resendOtp record in the view model's currentStatus before each launch. A status
 * matching neither request repeats nothing.
 */
class FragmentDialogAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val fragment = target as OtpDialogFragment
                when (fragment.viewModel.currentStatus) {
                    "validate_add_order_checkbook_otp" -> fragment.submitOtp()
                    "validate_add_order_checkbook_otp_resend" -> fragment.resendOtp()
                }
            }
        }
    }
}
