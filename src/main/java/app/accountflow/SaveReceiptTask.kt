package app.accountflow

import app.auth.ImageShareHelper

/**
 * Captures the container and passes it to shareBitmap, not saveBitmap.
 */
class SaveReceiptTask(private val owner: AccountLinkingFragment) : Runnable {
    override fun run() {
        val b = owner.binding
        val bitmap = ImageShareHelper.captureView(b.scrollContent)
        ImageShareHelper.shareBitmap(owner.requireContext(), bitmap)
    }
}
