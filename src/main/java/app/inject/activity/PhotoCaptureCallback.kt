/*
 * Receives the back-ID capture and decodes it. It keeps the central half of the frame in
 * capturedBitmap for CaptureBackIdEncodeClickListener, then unbinds the camera.
 */
package app.inject.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity
import java.nio.ByteBuffer

class PhotoCaptureCallback(
    private val activity: CaptureBackIDActivity
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        val buffer: ByteBuffer = image.planes[0].buffer
        // All bytes of plane 0 are copied before close(), because the buffer is released with the
        // image.
        val byteArray = ByteArray(buffer.capacity())
        buffer.get(byteArray)
        image.close()

        // decodeByteArray gives null for unreadable bytes, so the crop below is skipped,
        // capturedBitmap stays null and the encode click does nothing.
        activity.capturedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

        // Keep the centered half of the frame in each dimension.
        val original = activity.capturedBitmap
        activity.capturedBitmap = original?.let {
            // For a 4000x3000 frame this gives a 2000x1500 crop starting at (1000, 750).
            val cropWidth = (it.width * 0.5).toInt()
            val cropHeight = (it.height * 0.5).toInt()
            Bitmap.createBitmap(
                it,
                (it.width - cropWidth) / 2,
                (it.height - cropHeight) / 2,
                cropWidth,
                cropHeight
            )
        }

        activity.cameraProvider?.unbindAll()
    }

    override fun onError(exception: ImageCaptureException) {
        // On error only a toast is shown, and capturedBitmap keeps its earlier value.
        Toast.makeText(
            activity,
            "Photo capture failed: ${exception.message}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
