/*
 * Captures the fragment's redemption details layout as a bitmap and shares it using the fragment's
 * context.
 */
package app.cardless.receipt

import app.auth.ImageShareHelper

class ScreenshotRunnable(private val fragment: RedemptionDetailsFragment) : Runnable {
    override fun run() {
        val bitmap = ImageShareHelper.captureView(fragment.binding.layoutRedemptionDetails)
        ImageShareHelper.shareBitmap(fragment.requireContext(), bitmap)
    }
}
