package app.accounts.list

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.ui.async.CameraFuture
import com.garvanix.android.models.CalbeTiaAccount
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity

/**
 * The type selects the action, and the target and argument are cast to match it. A mismatched pair
 * throws ClassCastException. Type 0 forwards a time deposit tap, and any other value binds the back
 * camera. (Type 1, a library's delivery of a result to its own callback that the shrinker merged
 * in here, is left to the library: no app code makes it, and neither class is the app's.)
 */
class ActionRunnable(private val type: Int, private val target: Any, private val argument: Any): Runnable {
    override fun run() {
        when (this.type) {
            0 -> {
                val adapter = this.target as CalbeTiaAdapter
                val account = this.argument as CalbeTiaAccount
                // The tap reaches the listener given to the adapter's constructor.
                adapter.listener.onItemClick(account)
            }
            else -> {
                val activity = this.target as MAACaptureBackIDActivity
                // The provider is stored on the activity so it can unbind the camera later.
                val cameraProvider = (this.argument as CameraFuture).get() as ProcessCameraProvider
                activity.cameraProvider = cameraProvider
                val preview: Preview = Preview.Builder().build()
                preview.setSurfaceProvider(activity.binding.previewView.surfaceProvider)
                activity.imageCapture = ImageCapture.Builder().build()
                val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Existing use cases are unbound first because CameraX rejects binding a use
                    // case that is still bound to another lifecycle.
                    activity.cameraProvider?.unbindAll()
                    activity.cameraProvider?.bindToLifecycle(activity, cameraSelector, preview, activity.imageCapture)
                } catch (e: Exception) {
                    Log.e("ActionRunnable", "Camera binding failed", e)
                }
            }
        }
    }
}
