/*
 * The selfie screen's camera setup, run once the provider future resolves. It stores the provider,
 * builds a preview shown in the activity's preview view and a new ImageCapture, and binds both to
 * the front camera under the activity's lifecycle. MafClickDispatcher calls takePicture on that
 * imageCapture, and SelfieImageCaptureCallback unbinds through the stored provider.
 */
package app.inject.activity

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import android.util.Log
import android.widget.Toast
import app.ui.async.CameraFuture
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity

class SelfieCameraProviderTask(private val activity: MAFCaptureSelfieActivity, private val cameraFuture: CameraFuture) : Runnable {
    override fun run() {
        val cameraProvider: ProcessCameraProvider = this.cameraFuture.get() as ProcessCameraProvider
        this.activity.cameraProvider = cameraProvider
        val preview: Preview = Preview.Builder().build()
        preview.setSurfaceProvider(this.activity.binding.previewView.getSurfaceProvider())
        // This ImageCapture must be bound below before takePicture can deliver an image to
        // SelfieImageCaptureCallback.
        this.activity.imageCapture = ImageCapture.Builder().build()
        val defaultFrontCamera: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        try {
            // Clears earlier bindings before binding. A failed bind is logged and reported to the
            // user, since it leaves a blank preview and nothing to capture.
            this.activity.cameraProvider?.unbindAll()
            this.activity.cameraProvider?.bindToLifecycle(this.activity, defaultFrontCamera, preview, this.activity.imageCapture)
        } catch (e: Exception) {
            Log.e("SelfieCameraProviderTask", "Failed to bind front camera", e)
            Toast.makeText(this.activity, "Unable to start the front camera", Toast.LENGTH_LONG).show()
        }
    }
}
