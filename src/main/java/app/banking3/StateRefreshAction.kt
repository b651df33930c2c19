/*
 * Reloads the payee selection details only when the view model's currentKey equals one of two
 * StringTable values, and does nothing for any other key.
 */
package app.banking3

import stringlookup.StringTable

class StateRefreshAction(val fragmentRef: PayeeSelectionDialog) : () -> Unit {
    override fun invoke() {
        val reloadEvent = fragmentRef.viewModel.currentKey
        if (reloadEvent == StringTable.get(29888) || reloadEvent == StringTable.get(29889)) {
            fragmentRef.loadSelectionDetails()
        }
    }
}
