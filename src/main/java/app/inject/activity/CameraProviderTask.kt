/*
 * Runs once the camera provider future is ready. It stores the provider on the ID capture
 * activity, builds a preview shown in the activity's preview view and a new ImageCapture, then
 * binds both to the back camera under the activity's lifecycle. IdImageCaptureCallback later uses
 * the stored provider to unbind the camera after a shot.
 */
package app.inject.activity

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import android.util.Log
import app.ui.async.CameraFuture
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity

class CameraProviderTask(private val activity: MAFCaptureIDActivity, private val cameraFuture: CameraFuture) : Runnable {
    override fun run() {
        val cameraProvider: ProcessCameraProvider = this.cameraFuture.get() as ProcessCameraProvider
        this.activity.cameraProvider = cameraProvider
        val preview: Preview = Preview.Builder().build()
        preview.setSurfaceProvider(this.activity.binding.previewView.getSurfaceProvider())
        // Each run replaces the activity's earlier ImageCapture, and this new instance is the one
        // bound below.
        this.activity.imageCapture = ImageCapture.Builder().build()
        val defaultBackCamera: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // unbindAll comes first so binding does not stack on use cases already bound. Any
            // failure is logged, leaving no preview and imageCapture unbound.
            this.activity.cameraProvider?.unbindAll()
            this.activity.cameraProvider?.bindToLifecycle(this.activity, defaultBackCamera, preview, this.activity.imageCapture)
        } catch (e: Exception) {
            Log.e("CameraProviderTask", "Camera use case binding failed", e)
        }
    }
}
