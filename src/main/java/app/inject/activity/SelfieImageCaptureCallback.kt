/*
 * Turns one selfie capture into a Base64 JPEG string stored in the activity's capturePath. It
 * decodes the first plane, crops off the left side, rotates by the frame's reported rotation,
 * shrinks by a power of two and compresses the result, then unbinds the camera. capturedBitmap
 * keeps the cropped, unrotated bitmap, and captureCount holds the rotation in degrees.
 */
package app.inject.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class SelfieImageCaptureCallback(private val activity: MAFCaptureSelfieActivity) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        val buffer: ByteBuffer = image.planes[0].buffer
        val capacity: Int = buffer.capacity()
        val bytes = ByteArray(capacity)
        buffer.get(bytes)
        val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, capacity)
        activity.capturedBitmap = bitmap
        if (bitmap != null) {
            val width: Int = bitmap.getWidth()
            val height: Int = bitmap.getHeight()
            // Drop the left 30% of the frame
            val cropOffset: Int = (width * 0.3).toInt()
            activity.capturedBitmap = Bitmap.createBitmap(bitmap, cropOffset, 0, width - cropOffset, height)
        } else {
            activity.capturedBitmap = null
        }
        // The rotation is read before close(), because the proxy's data should not be accessed
        // after it is closed.
        activity.captureCount = image.getImageInfo().getRotationDegrees()
        image.close()
        var oriented: Bitmap = activity.capturedBitmap!!
        val rotation: Int = activity.captureCount
        val matrix = Matrix()

        // Only 90, 180 and 270 cause a rotation; 0 or any other value leaves the bitmap unchanged.
        // createBitmap applies the matrix to the whole bitmap, so width and height swap for 90 and
        // 270.
        when (rotation) {
            90 -> {
                matrix.postRotate(90.00F)
                oriented = Bitmap.createBitmap(oriented, 0, 0, oriented.width, oriented.height, matrix, true)
            }

            180 -> {
                matrix.postRotate(180.00F)
                oriented = Bitmap.createBitmap(oriented, 0, 0, oriented.width, oriented.height, matrix, true)
            }

            270 -> {
                matrix.postRotate(270.00F)
                oriented = Bitmap.createBitmap(oriented, 0, 0, oriented.width, oriented.height, matrix, true)
            }
        }
        val orientedHeight: Int = oriented.getHeight()
        val orientedWidth: Int = oriented.getWidth()
        var sampleSize = 1

        // Double the downscale factor while both halved sides stay at least 400px
        if (orientedHeight > 400 || orientedWidth > 400) {
            val halfHeight: Int = orientedHeight / 2
            val halfWidth: Int = orientedWidth / 2
            while (halfHeight / sampleSize >= 400 && halfWidth / sampleSize >= 400) {
                sampleSize *= 2
            }
        }
        val scaled: Bitmap =
            Bitmap.createScaledBitmap(oriented, oriented.getWidth() / sampleSize, oriented.getHeight() / sampleSize, true)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 50 keeps the Base64 string small, and Base64.DEFAULT inserts line breaks into
        // the encoded text.
        scaled.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
        val encoded: String = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        activity.capturePath = encoded
        activity.cameraProvider?.unbindAll()
    }

    override fun onError(exception: ImageCaptureException) {
        Toast.makeText(activity, "Photo capture failed: " + exception.message, Toast.LENGTH_SHORT).show()
    }
}
