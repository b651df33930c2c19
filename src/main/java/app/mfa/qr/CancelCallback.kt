package app.mfa.qr

/**
 * The MFATRAN07 dialog's button (the challenge can no longer be answered): the sheet is cancelled
 * and closes.
 */
class CancelCallback(private val fragment: MfaPaymentConfirmFragment) : () -> Unit {

    override fun invoke() {
        fragment.dismiss()
    }
}
