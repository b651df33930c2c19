package app.activation.ui

import app.auth.ErrorDialogManager

/**
 * Shows error dialogs when the ViewModel emits an error message.
 */
class ErrorMessageHandler(val fragment: BraleFenCodeFragment) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        // Passes the fragment to ErrorDialogAction so the dialog's action callback can reach it.
        ErrorDialogManager.showErrorDialogWithDefaults(
            message = errorMessage,
            defaultAction = ErrorDialogAction(fragment)
        )
    }
}
