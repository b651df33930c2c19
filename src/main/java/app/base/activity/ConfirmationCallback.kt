package app.base.activity

import com.garvanix.android.ui.pay_via_qr.confirm.pay_bills.PayBillsViaQRConfirmActivity

/**
 * The pay-bills-via-QR confirmation's error dialog default action (ConfirmActionCallback's last
 * kind builds it with kind 1, the only kind made): the confirmation screen closes, back to the
 * form, as it does when location permission is denied. A target of another type throws
 * ClassCastException.
 */
class ConfirmationCallback(
    private val target: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        (target as PayBillsViaQRConfirmActivity).finish()
    }
}
