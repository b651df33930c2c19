package utils

import app.auth.ErrorDialogManager

/**
 * Reports one error message to the user: the app's error dialog shows it, with its default
 * actions (MapEntryHandler reports each validation message of the fund transfer confirmation).
 */
object ErrorReporter {
    fun report(message: String) = ErrorDialogManager.showErrorDialog(message = message)
}
