/*
 * Chooses an action by kind. K_ACT_DETAILS makes the challenge dialog either submit or verify a
 * biometric token, depending on its view model's initial error code. Any other kind runs a
 * DashboardResetAction.
 */
package app.evreza

import app.branch.DashboardResetAction

/** Action whose [kind] selects between the fragment's submit step and a wrapped action. */
class StateDispatchAction(
    private val target: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            K_ACT_DETAILS -> {
                val fragment = target as RedeemChallengeDialogFragment
                // If the code matches neither table string, nothing runs.
                when (fragment.viewModel.initialErrorCode) {
                    StringLookup.StringTable.get(22548) -> fragment.submitTransaction()
                    StringLookup.StringTable.get(22549) -> fragment.verifyBiometricToken()
                }
            }
            else -> (target as DashboardResetAction).invoke()
        }
    }

    companion object {
        const val K_ACT_DETAILS = 0
    }
}
