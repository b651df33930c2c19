/*
 * Captures binding.scrollContent and hands the bitmap to ImageShareHelper.shareBitmap;
 * AccountLinkingFragment posts it when usePrimaryFlow is false.
 */
package app.accountflow

import app.auth.ImageShareHelper

class SaveReceiptTask(private val owner: AccountLinkingFragment) : Runnable {
    override fun run() {
        val bitmap = ImageShareHelper.captureView(owner.binding.scrollContent)
        ImageShareHelper.shareBitmap(owner.requireContext(), bitmap)
    }
}
