/*
 * A no-argument callback that picks submitMfaTransfer or submitBiometricAuth by matching the view
 * model's lastErrorCode against two decoded strings.
 */
package app.location

class StateDispatchLambda(
    val fragment: MfaTransactionalDialogFragment,
) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            // Any other lastErrorCode value does nothing.
            when (viewModel.lastErrorCode) {
                StringLookup.StringTable.decode(31744) -> submitMfaTransfer()
                StringLookup.StringTable.decode(31745) -> submitBiometricAuth()
            }
        }
    }
}
