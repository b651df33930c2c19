/*
 * Adapts an error message String into ErrorDialogManager's default error dialog.
 */
package app.ui.common

import app.auth.ErrorDialogManager

class MessageShower2 : Function1<String, Unit> {
    override fun invoke(message: String) {
        ErrorDialogManager.showErrorDialogWithDefaults(message = message)
    }
}
