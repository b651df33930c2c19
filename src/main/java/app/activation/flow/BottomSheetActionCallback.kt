/*
 * Runs the confirm action of one of two MFA bottom sheets, chosen by `kind`. The mode read from
 * the sheet's view model is compared with two `StringTable` entries, and the matching submit or
 * biometric path is called. A mode that matches neither entry does nothing.
 */
package app.activation.flow

import app.cardless.mfa.CardlessMfaDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import stringlookup.StringTable

class BottomSheetActionCallback(private val fragment: BottomSheetDialogFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 expects a `BillPayMfaDialogFragment`; other kinds expect a
                // `CardlessMfaDialogFragment`.
                val dialog = fragment as BillPayMfaDialogFragment
                val actionType = dialog.viewModel.authMode
                // Strings are compared with `==`, so the match is by content.
                if (actionType == StringTable.get(35949)) {
                    dialog.submitPayAuth()
                } else if (actionType == StringTable.get(35950)) {
                    dialog.submitBiometricAuth()
                }
            }
            else -> {
                val dialog = fragment as CardlessMfaDialogFragment
                val actionType = dialog.viewModel.requestType
                if (actionType == StringTable.get(35947)) {
                    dialog.proceedWithMfa()
                } else if (actionType == StringTable.get(35948)) {
                    dialog.authenticateWithBiometrics()
                }
            }
        }
    }
}
