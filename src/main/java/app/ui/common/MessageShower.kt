/*
 * Shows its argument in ErrorDialogManager's default error dialog; any argument that is not a
 * String throws.
 */
package app.ui.common

import app.auth.ErrorDialogManager

class MessageShower() : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ErrorDialogManager.showErrorDialogWithDefaults(message = p1 as String)
    }
}
