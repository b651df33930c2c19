/*
 * Captures the receipt's captureLayout as a bitmap and hands it to ImageShareHelper.shareBitmap;
 * requireContext throws if the fragment is detached.
 */
package app.cardless.receipt

import app.auth.ImageShareHelper

class SaveCaptureRunnable(val arguments: InvestmentShareFragment) : Runnable {
    override fun run() {
        val bitmap = ImageShareHelper.captureView(arguments.binding.captureLayout)
        ImageShareHelper.shareBitmap(
            arguments.requireContext(),
            bitmap
        )
    }
}
