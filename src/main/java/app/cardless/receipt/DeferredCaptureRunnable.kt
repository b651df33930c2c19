package app.cardless.receipt

import app.auth.ImageShareHelper

/**
 * kind 0 expects a TransactionDetailsFragment, and a mismatch throws ClassCastException. (Any
 * other kind, the camera library's viewfinder request cancel that the shrinker merged in here, is
 * left to the library: no app code makes it.)
 */
internal class DeferredCaptureRunnable(val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (this@DeferredCaptureRunnable.kind) {
            0 -> {
                val fragment = target as TransactionDetailsFragment
                // Back closes the screen once the share is started.
                fragment.closeOnBack = true
                val content = fragment.binding.contentLayout
                val captured = ImageShareHelper.captureView(content)
                ImageShareHelper.shareBitmap(fragment.requireContext(), captured)
            }
        }
    }
}
