package app.login

import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity

/**
 * The error dialog's default action on two screens; kind selects the screen type, and a mismatch
 * throws ClassCastException. Kind 0 (ScreenEventHandler, the unregister-device login) ends the
 * login as an error code does (finishUnregistration); any other kind (ScreenStateHandler) closes
 * the pay-bills-via-QR screen, whose retry is the dialog's other action.
 */
class ActivityCallback(
    private val activity: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (activity as LoginActivity).finishUnregistration()
            else -> (activity as PayBillsViaQRActivity).finish()
        }
    }
}
