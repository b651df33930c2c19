/*
 * Shows the first message of whichever entry the HashMap iterates first as an error dialog; an
 * empty map or an empty list throws.
 */
package app.transaction

import app.auth.ErrorDialogManager

// File: app/transaction/PayeeSheetCallback.kt


internal class PayeeSheetCallback : Function1<@JvmSuppressWildcards HashMap<String, MutableList<String>>, Unit> {
    override fun invoke(p1: HashMap<String, MutableList<String>>) {
        ErrorDialogManager.showErrorDialog(
            message = p1.entries.first().value.first()
        )
    }


}
