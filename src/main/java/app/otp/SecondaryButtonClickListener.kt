package app.otp

import android.view.View

/** The secondary button asks for a new code. */
internal class SecondaryButtonClickListener(private val owner: OtpDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.resendOtp()
    }
}
