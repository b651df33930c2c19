package app.auth.mfa

/**
 * Positive action of the "biometric failed" dialog: kind 0 shows the biometric prompt of the MPS
 * challenge again, so the user can retry before the third failure blocks it.
 */
class BiometricFailureAction(
    val fragment: AccountFragment,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.showBiometricPrompt()
        }
    }
}
