/*
 * Passes a delete-dialog result message to the fragment, which toasts it, leaves edit mode and
 * reloads.
 */
package ui.billers.search

import app.banking.sheets.DeleteFavoriteDialog

class ErrorMessageCallback(private val fragment: ManageSavedBillersFragment) : DeleteFavoriteDialog.OnDeleteListener {

    override fun onResult(message: String) {
        fragment.showMessageAndReset(message)
    }
}
