package app.task

import android.media.MediaCodec
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.event.Event2
import app.event.Listener
import app.ui.async.CameraFuture
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity

/**
 * Runs one of several callbacks, chosen by [kind], on [target] and [argument].
 */
class CallbackRunnable(
    private val kind: Int,
    private val target: Any?, private val argument: Any?) : Runnable {
    /**
     * Each kind casts target and argument to different types; a mismatched pair throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val controller = (target as MediaEncoder.CodecCallback).encoder
                // Only some encoder states pass the codec error on.
                when (controller.state.ordinal) {
                    // In states 0, 7 and 8 the error is dropped; any ordinal above 8 throws.
                    0, 7, 8 -> {
                    }
                    1, 2, 3, 4, 5, 6 -> {
                        val error = argument as MediaCodec.CodecException
                        controller.handleError(error, 1, error.message)
                    }
                    else -> throw IllegalStateException(hhk.g_2.a(7196) + controller.state)
                }
            }
            1 -> {
                val listener =
                    (target as Map.Entry<Listener, *>).key
                listener.dispatch(argument as Event2)
            }
            else -> {
                argument as CameraFuture
                val provider = argument.get() as ProcessCameraProvider
                target as CaptureIDActivity
                target.cameraProvider = provider
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(target.binding.previewView.surfaceProvider)
                target.imageCapture = ImageCapture.Builder().build()
                val cameraSelector = CameraSelector.c
                try {
                    // Unbinding first leaves only this preview and capture bound to the activity.
                    target.cameraProvider?.unbindAll()
                    // If cameraProvider reads back null, binding is skipped without an error.
                    target.cameraProvider?.bindToLifecycle(
                        target,
                        cameraSelector, preview, target.imageCapture)
                } catch (exception: Exception) {
                    // Binding failures are ignored.
                }
            }
        }
    }
}
