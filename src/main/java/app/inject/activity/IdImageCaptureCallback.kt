/*
 * Handles one still capture from the ID camera. It copies the first image plane's bytes, decodes
 * them into a bitmap, crops it to the centre and stores the result on the activity. It then
 * unbinds every camera use case, so the preview stops after a single shot. A failed capture only
 * shows a short toast.
 */
package app.inject.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity
import java.nio.ByteBuffer

class IdImageCaptureCallback(private val activity: MAFCaptureIDActivity) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        val buffer: ByteBuffer = image.planes[0].buffer
        val capacity: Int = buffer.capacity()
        val bytes = ByteArray(capacity)
        buffer.get(bytes)
        // The proxy is closed once its bytes are copied, so the camera can hand out further images
        // while the copied array keeps the data.
        image.close()
        activity.capturedBitmap = BitmapFactory.decodeByteArray(bytes, 0, capacity)
        val captured: Bitmap? = activity.capturedBitmap
        // Keep the centred half of the frame in each dimension
        val cropped: Bitmap? = if (captured == null) {
            null
        } else {
            val width: Int = captured.getWidth()
            val height: Int = captured.getHeight()
            // Example: a 4000x3000 frame gives a 2000x1500 crop whose top-left corner is at (1000,
            // 750).
            val cropWidth: Int = (width * 0.5).toInt()
            val cropHeight: Int = (height * 0.5).toInt()
            Bitmap.createBitmap(captured, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight)
        }
        activity.capturedBitmap = cropped
        activity.cameraProvider?.unbindAll()
    }

    override fun onError(exception: ImageCaptureException) {
        Toast.makeText(activity, "Photo capture failed: " + exception.message, Toast.LENGTH_SHORT).show()
    }
}
