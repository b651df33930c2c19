package app.billpay

import app.auth.ErrorDialogManager

class MapEntryDialogHandler : (HashMap<String, List<String>>) -> Unit {
    /**
     * first() throws unless the map and its first list are non-empty. HashMap order decides which
     * entry counts as first.
     */
    override fun invoke(p1: HashMap<String, List<String>>) {
        // Shows the first message of the first map entry
        ErrorDialogManager.showErrorDialog(
            message = p1.entries.first().value.first()
        )
    }
}
