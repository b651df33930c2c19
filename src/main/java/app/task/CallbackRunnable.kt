package app.task

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ui.async.CameraFuture
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity

/**
 * Runs one of several callbacks, chosen by [kind], on [target] and [argument]. (Kind 0, the camera
 * library's video encoder codec error that the shrinker merged in here, is left to the library: no
 * app code makes it. Kind 1, the Firebase library's event bus dispatch that the shrinker merged in
 * here, is left to the library: no app code makes it.)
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
            else -> {
                argument as CameraFuture
                val provider = argument.get() as ProcessCameraProvider
                target as CaptureIDActivity
                target.cameraProvider = provider
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(target.binding.previewView.surfaceProvider)
                target.imageCapture = ImageCapture.Builder().build()
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Unbinding first leaves only this preview and capture bound to the activity.
                    target.cameraProvider?.unbindAll()
                    // If cameraProvider reads back null, binding is skipped without an error.
                    target.cameraProvider?.bindToLifecycle(
                        target,
                        cameraSelector, preview, target.imageCapture)
                } catch (exception: Exception) {
                    Log.e("CallbackRunnable", "Camera binding failed", exception)
                }
            }
        }
    }
}
