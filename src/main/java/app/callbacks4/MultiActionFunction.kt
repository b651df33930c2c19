package app.callbacks4

import com.garvanix.android.ui.contact_us.ContactUsActivity
import com.garvanix.android.ui.maf.product.MAFProductDetailsActivity

/**
 * Event callback shared by screens; [kind] names the screen. Kind 0: the product details screen's
 * back image (idSavedEvent) closes it. Kind 1: the contact-us screen's close event finishes it.
 */
class MultiActionFunction(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> (target as MAFProductDetailsActivity).finish()
            1 -> (target as ContactUsActivity).finish()
            else -> throw IllegalArgumentException("No event handler of kind $kind")
        }
    }
}
