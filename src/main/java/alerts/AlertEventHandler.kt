package alerts

import app.auth.ErrorDialogManager

/**
 * Shows a failure message that a screen's view model posts, in the error dialog on the current
 * activity, which is the observing screen [target]. Kind 2 is the login form's.
 */
class AlertEventHandler(val target: Any, val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        ErrorDialogManager.showErrorDialog(message = message)
    }
}
