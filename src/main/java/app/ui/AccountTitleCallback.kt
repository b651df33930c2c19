/*
 * Alias dialog listener that writes each changed alias straight into the detail fragment's product
 * title view.
 */
package app.ui

import app.account.viewmodel.AccountAliasDialog

class AccountTitleCallback(val fragment: CalbeTiaDetailFragment) :
    AccountAliasDialog.AliasListener {
    /**
     * Update account title when editing value.
     */
    override fun onAliasChanged(Title: String) {
        fragment.binding.txtProductTitle.text = Title
    }
}
