/*
 * Sets the fragment's finishOnBack flag, captures its root layout as a bitmap, and hands that
 * bitmap to ImageShareHelper for sharing.
 */
package app.cardless.receipt

import app.auth.ImageShareHelper

class ReceiptScreenshotTask(val fragment: TransactionSummaryFragment) : Runnable {

    override fun run() {
        // The flag is set before the capture, so it is already true even if the capture or the
        // share throws.
        fragment.finishOnBack = true

        val container = fragment.binding.rootLayout
        val bitmap = ImageShareHelper.captureView(container)
        val context = fragment.requireContext()

        ImageShareHelper.shareBitmap(context, bitmap)
    }
}
