/*
 * Shows every message it receives in an error dialog via ErrorDialogManager.
 */
package app.cardless.withdrawal

import app.auth.ErrorDialogManager

class MessageHandler : Function1<String, Unit> {
    override fun invoke(message: String) {
        ErrorDialogManager.showErrorDialogWithDefaults(null, message, null, null, 13)
    }
}
