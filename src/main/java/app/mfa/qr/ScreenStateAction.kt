package app.mfa.qr

import stringlookup.StringTable

class ScreenStateAction(
    private val screen: MfaPaymentConfirmFragment
) : Function0<Unit> {

    override fun invoke() {
        // A mode that matches neither entry does nothing.
        when (screen.viewModel.pendingErrorCode) {
            StringTable.get(28745) -> screen.authenticateTransfer()
            StringTable.get(28746) -> screen.getMfaUserToken()
        }
    }
}

/** The generic error dialog's retry under the name MfaPaymentConfirmFragment gives it: the pending step runs again. */
typealias ErrorDialogCallback = ScreenStateAction
