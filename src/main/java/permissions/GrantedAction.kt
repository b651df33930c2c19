package permissions

import app.otp3.OtpDialogFragment

/**
 * The grant of the OTP sheet's "Update Mobile Number" call prompt (app.otp3 PermissionRequestAction
 * makes kind 1, the only one made): shows the sheet's confirmation dialog, as the activation
 * screen's grant shows its own prompt (app.activation.onboarding.DialogShowAction kind 0).
 */
class GrantedAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as OtpDialogFragment).confirmDialog.show()
    }
}
