package app.mfa.qr

/**
 * Retry of the error dialog after a failed biometric attempt: starts the biometric prompt again,
 * as the other MFA dialogs do on the same error codes.
 */
class RetryBiometricCallback(
    private val fragment: MfaPaymentConfirmFragment
) : () -> Unit {

    override fun invoke() {
        fragment.authenticateBiometric()
    }
}
