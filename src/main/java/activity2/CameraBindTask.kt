/*
 * Binds the CameraX back camera to the selfie activity's lifecycle once the provider future is
 * available. It stores the provider and a fresh ImageCapture use case on the activity for later
 * capture and unbinding, and points the preview at the layout's preview view.
 */
package activity2

import android.util.Log
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ui.async.CameraFuture
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity

class CameraBindTask(
    private val activity: CaptureSelfieActivity,
    private val cameraProviderFuture: CameraFuture
) : Runnable {
    override fun run() {
        // Blocks on get() and casts the result. The provider is kept on the activity so that
        // capture callbacks can later unbind all use cases.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
        activity.cameraProvider = cameraProvider

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(activity.binding.previewView.surfaceProvider)

        activity.imageCapture = ImageCapture.Builder().build()

        val selector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Unbinding first prevents use cases from being bound twice when this runs again. A
            // failed bind is logged and reported to the user.
            activity.cameraProvider?.unbindAll()
            activity.cameraProvider?.bindToLifecycle(
                activity,
                selector,
                preview,
                activity.imageCapture
            )
        } catch (e: Exception) {
            Log.e("CameraBindTask", "Binding camera use cases failed", e)
            Toast.makeText(activity, "Camera could not be started", Toast.LENGTH_LONG).show()
        }
    }
}
