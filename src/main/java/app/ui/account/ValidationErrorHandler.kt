/*
 * Shows an error dialog with the first message of the first entry in a validation map. An empty
 * map or an empty list makes first() throw NoSuchElementException. HashMap order is not defined,
 * so which field's message is shown is not fixed.
 */
package app.ui.account

import app.auth.ErrorDialogManager

class ValidationErrorHandler : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val errors = p1 as HashMap<String, List<String>>
        val entries =  errors.entries
        val first = entries.first()
        val list = first.value
        val firstError = list.first()
        ErrorDialogManager.showErrorDialogWithDefaults(message = firstError)
        return Unit
    }
}
