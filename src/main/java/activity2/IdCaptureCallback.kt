/*
 * Receives a captured ID photo from CameraX and decodes the first plane's bytes into a bitmap. The
 * bitmap is cropped to its centre and stored on the activity, and then the camera is unbound, so
 * the preview stops after a single shot. A failed capture only shows a short toast.
 */
package activity2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureIDActivity
import java.nio.ByteBuffer

class IdCaptureCallback(private val activity: CaptureIDActivity) :
    ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(
        image: ImageProxy
    ) {
        val buffer: ByteBuffer = image.planes[0].buffer
        // The whole buffer is copied before the ImageProxy is closed, because close releases the
        // frame and the bytes must already be held.
        val bytes = ByteArray(buffer.capacity())
        buffer[bytes]
        image.close()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        activity.capturedBitmap = bitmap

        // Keep the centred half of the captured frame
        activity.capturedBitmap?.apply {
            val width = this.width
            val height = this.height

            val cropWidth = (width * 0.5).toInt()
            val cropHeight = (height * 0.5).toInt()

            // For a 4000x3000 frame, the crop is 2000x1500 starting at (1000, 750), which leaves a
            // quarter border on each side.
            val startX = (width - cropWidth) / 2
            val startY = (height - cropHeight) / 2

            val croppedBitmap =
                Bitmap.createBitmap(
                    this,
                    startX,
                    startY,
                    cropWidth,
                    cropHeight
                )
            activity.capturedBitmap = croppedBitmap
        }

        activity.cameraProvider?.unbindAll()
        return
    }

    override fun onError(exception: ImageCaptureException) {
        Toast.makeText(
            activity,
            "Photo capture failed: ${exception.message}",
            Toast.LENGTH_SHORT
        )
            .show()
    }
}
