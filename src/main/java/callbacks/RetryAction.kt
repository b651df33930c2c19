package callbacks

import app.evreza.RedeemChallengeDialogFragment

/** A dialog's retry, told apart by [kind]. */
class RetryAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The redeem challenge's failed biometric check asks again.
            1 -> (target as RedeemChallengeDialogFragment).authenticateBiometrics()
        }
    }
}
