/*
 * Flags the receipt fragment to finish on back, captures its content layout as a bitmap, and
 * passes that bitmap to the share helper.
 */
package app.cardless.receipt

import app.auth.ImageShareHelper

class CaptureRunnable(private val fragment: EnrollmentReceiptFragment) : Runnable {
    override fun run() {
        fragment.finishOnBack = true
        val contentView = fragment.binding.contentLayout

        val bitmap = ImageShareHelper.captureView(contentView)
        val context = fragment.requireContext()

        ImageShareHelper.shareBitmap(context, bitmap)
    }
}
