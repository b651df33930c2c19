/*
 * Calls activateMfa only when the view model's last recorded action equals a table string.
 */
package app.mfa3

internal class RetryCheckLambda(private val receiver: MfaActivationDialogFragment) : Function0<Unit> {
    override fun invoke() {
        if (receiver.viewModel.lastAction == StringLookup.StringTable.get(27110)) {
            receiver.activateMfa()
        }
    }
}
