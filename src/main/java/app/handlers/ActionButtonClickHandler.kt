package app.handlers

import android.view.View
import app.base.sheet.OtpDialogFragment

/**
 * Click handlers bound to a fragment. kind 2 = the checkbook OTP sheet's action button: submits the
 * entered code. No caller makes another kind.
 */
class ActionButtonClickHandler(private val fragment: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            2 -> (fragment as OtpDialogFragment).submitOtp()
        }
    }
}
