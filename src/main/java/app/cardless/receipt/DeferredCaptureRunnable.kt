package app.cardless.receipt

import androidx.camera.viewfinder.ViewfinderSurfaceRequest
import app.auth.ImageShareHelper
import app.strings.StringTable

/**
 * kind 0 expects a TransactionDetailsFragment; any other kind expects a ViewfinderSurfaceRequest,
 * and a mismatch throws ClassCastException.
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

            else -> {
                val builder = StringBuilder(StringTable.lookup(10099))
                val request = target as ViewfinderSurfaceRequest
                builder.append(request.b)
                builder.append(StringTable.lookup(10100))
                // The message is built from two StringTable entries with request.b between them.
                val message = builder.toString()
                h0.a_2.a(StringTable.lookup(10101), message)
                // true allows i to be interrupted if it is already running.
                request.i.cancel(true)
            }
        }
    }
}
