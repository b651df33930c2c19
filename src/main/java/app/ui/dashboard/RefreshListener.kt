/*
 * Delete-favorite listener that ignores the returned string and re-shows the home fragment.
 */
package app.ui.dashboard

import app.banking.sheets.DeleteFavoriteDialog

class RefreshListener(val fragment: HomeFragment) : DeleteFavoriteDialog.OnDeleteListener {

    override fun onResult(it: String) {
        fragment.showSelf()
    }
}
