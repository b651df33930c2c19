/*
 * Error callback that takes a map of message lists and shows one message in an error dialog. It
 * expects at least one entry holding at least one message.
 */
package app.transfer.summary

import app.auth.ErrorDialogManager
import app.collections.CollectionUtils2
import java.util.HashMap

class QrConfirmResultHandler : Function1<HashMap<String, List<String>>, Unit> {
    override fun invoke(errors: HashMap<String, List<String>>) {
        val currentSheet = ErrorDialogManager.currentSheet
        // HashMap iteration order is unspecified, so with several entries the message shown is not
        // fixed.
        val entry = CollectionUtils2.first(errors.entries) as Map.Entry<*, *>
        val messages = entry.value as List<*>
        val firstMsg = CollectionUtils2.first(messages) as String
        // Shows only the first message of the first validation entry
        ErrorDialogManager.showErrorDialog(message = firstMsg)
    }
}
