/*
 * Shows the given string as an error dialog message with a no-op callback.
 */
package app.ui.agreements

import app.auth.ErrorDialogManager
import elmevo.NoOpSuccessCallback as DisclosureErrorLambda

class MessageLambda : (String) -> Unit {
    override fun invoke(p1: String) {
        ErrorDialogManager.showErrorDialogWithDefaults(null, p1, null, DisclosureErrorLambda())
    }

}
