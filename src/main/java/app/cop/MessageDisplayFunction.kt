package app.cop

import app.auth.ErrorDialogManager

/**
 * Function reference for showing error dialog with default parameters.
 */
class MessageDisplayFunction : (String) -> Unit {
    /**
     * Passes only the message. All other dialog parameters keep their defaults.
     */
    override fun invoke(p1: String) {
        ErrorDialogManager.showErrorDialogWithDefaults(message = p1)
    }
}
