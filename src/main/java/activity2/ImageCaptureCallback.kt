/*
 * Turns a captured camera frame into a cropped bitmap on the activity: the first plane's bytes are
 * decoded as an encoded image, its centered half-width, half-height region is stored in
 * capturedBitmap, and the camera is unbound; a failed capture only shows a short toast.
 */
package activity2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity

// File: activity2/ImageCaptureCallback.kt

class ImageCaptureCallback(val activity: MAACaptureBackIDActivity) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        // Step 1: Convert ImageProxy -> Bitmap
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.capacity())

        buffer.get(bytes)
        // The bytes are already copied out, so the frame can be released before decoding.
        image.close()
        // If the bytes cannot be decoded this is null, and the crop below is skipped.
        activity.capturedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        // Step 2: Compute center crop (50% width & height)
        activity.capturedBitmap = activity.capturedBitmap?.let { bitmap ->
            val width = bitmap.width
            val height = bitmap.height

            val newWidth = (width * 0.5).toInt()
            val newHeight = (height * 0.5).toInt()

            // For a 4000x3000 image the crop is 2000x1500, starting at (1000, 750).
            val startX = (width - newWidth) / 2
            val startY = (height - newHeight) / 2

            Bitmap.createBitmap(bitmap, startX, startY, newWidth, newHeight)
        }

        // Stop camera immediately after capture
        activity.cameraProvider?.unbindAll()
    }

    override fun onError(exception: ImageCaptureException) {
        Toast.makeText(
            activity,
            "Photo capture failed: ${exception.message}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
