/*
 * Passes a delete dialog's result message to the fragment's toast, reset and reload step.
 */
package app.payee

import app.banking.sheets.DeleteFavoriteDialog

class SearchQueryListener(
    private val fragment: ManageSavedPayeesFragment
) : DeleteFavoriteDialog.OnDeleteListener {

    override fun onResult(message: String) {
        fragment.showToastAndReset(message)
    }
}
