/*
 * Finishes camera setup once the provider future is ready. It stores the provider and a new
 * ImageCapture on the activity, then binds the preview and capture use cases to the back camera
 * under the activity's lifecycle.
 */
package app.inject.activity

import android.util.Log
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ui.async.CameraFuture
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity

class CameraBindRunnable(
    private val activity: CaptureBackIDActivity,
    private val providerFuture: CameraFuture
) : Runnable {
    override fun run() {
        // This runs outside the try below, so anything thrown by get() or the cast is not caught
        // there.
        val cameraProvider = providerFuture.get() as ProcessCameraProvider
        activity.cameraProvider = cameraProvider

        val previewUseCase = Preview.Builder().build()
            .apply { setSurfaceProvider(activity.binding.previewView.surfaceProvider) }

        // CapturePhotoClickListener takes pictures through this field, and each run replaces it.
        activity.imageCapture = ImageCapture.Builder().build()

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // unbindAll first clears any earlier use cases, so the new pair is the only one bound.
            activity.cameraProvider?.unbindAll()
            activity.cameraProvider?.bindToLifecycle(
                activity,
                cameraSelector,
                previewUseCase,
                activity.imageCapture
            )
        } catch (e: Exception) {
            // Binding failures are logged and reported to the user.
            Log.e("CameraBindRunnable", "Camera binding failed", e)
            Toast.makeText(activity, "Camera unavailable", Toast.LENGTH_SHORT).show()
        }
    }
}
