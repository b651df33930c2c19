package app.callbacks4

import app.auth.ErrorDialogManager
import com.garvanix.android.ui.contact_us.ContactUsActivity

/**
 * Error callback shared by screens; [kind] names the screen. Kind 1: the contact-us screen stops
 * loading and shows the message.
 */
class ProductListFunction(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        when (kind) {
            1 -> {
                (target as ContactUsActivity).contactUsViewModel.loading.value = false
                ErrorDialogManager.showErrorDialog(message = message as String)
            }
            else -> throw IllegalArgumentException("No error handler of kind $kind")
        }
    }
}
