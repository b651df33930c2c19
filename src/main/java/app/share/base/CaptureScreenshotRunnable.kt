/*
 * Captures the success fragment's root layout as a bitmap and passes it to ImageShareHelper with
 * the fragment's context for sharing.
 */
package app.share.base

import app.auth.ImageShareHelper

class CaptureScreenshotRunnable(private val fragment: ApplicationSuccessFragment) : Runnable {
    override fun run() {
        val screenshot =
            ImageShareHelper.captureView(fragment.binding.rootLayout)
        ImageShareHelper.shareBitmap(fragment.requireContext(), screenshot)
    }
}
