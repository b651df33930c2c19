package app.actions

import android.view.View

/** OtpDialogFragment's resend button: asks for a new OTP. */
class CreditCardByCodeContinuation(private val fragment: OtpDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.resendOtp()
    }
}
