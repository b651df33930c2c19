/*
 * Turns a captured selfie into a Base64 JPEG string on the activity. The first plane's bytes are
 * decoded, the left 30% is cut off, and the result is rotated by the frame's rotation degrees,
 * shrunk by a power-of-two factor toward 400 pixels and compressed at quality 50. The rotation
 * degrees are also stored in the activity's pendingAction. The camera is unbound once the string
 * is set, so the flow ends after one successful shot; errors only raise a toast.
 */
package activity2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class SelfieCaptureCallback(private val activity: CaptureSelfieActivity) :
    ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(
        image: ImageProxy
    ) {

        val buffer: ByteBuffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.capacity())
        buffer.get(bytes)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        activity.bitmap = bitmap
        activity.bitmap?.apply {
            val width = this.width
            val height = this.height

            val cropRatio = 0.30   // crop 30% from left

            // The crop runs on the frame as it came from the sensor, before rotation, so which
            // side is removed in the final upright picture depends on rotationDegrees. For a width
            // of 4000, startX is 1200 and 2800 columns remain at full height.
            val startX = (width * cropRatio).toInt()
            val croppedWidth = width - startX

            val croppedBitmap = Bitmap.createBitmap(
                this,
                startX,               // start X
                0,                    // start Y
                croppedWidth,         // crop width
                height                // full height
            )

            activity.bitmap = croppedBitmap
        }

        // This is read before close(), because the image info belongs to the proxy that close
        // releases.
        val orientation = image.imageInfo.rotationDegrees
        image.close()
        activity.pendingAction = orientation
        // Only 90, 180 and 270 produce a rotated, filtered copy. Any other value, including 0,
        // reuses the cropped bitmap as it is.
        val orientedBitmap = when (orientation) {
            90 -> {
                val matrix = Matrix().apply { postRotate(90f) }
                Bitmap.createBitmap(
                    activity.bitmap!!,
                    0,
                    0,
                    activity.bitmap!!.width,
                    activity.bitmap!!.height,
                    matrix,
                    true
                )
            }

            180 -> {
                val matrix = Matrix().apply { postRotate(180f) }
                Bitmap.createBitmap(
                    activity.bitmap!!,
                    0,
                    0,
                    activity.bitmap!!.width,
                    activity.bitmap!!.height,
                    matrix,
                    true
                )
            }

            270 -> {
                val matrix = Matrix().apply { postRotate(270f) }
                Bitmap.createBitmap(
                    activity.bitmap!!,
                    0,
                    0,
                    activity.bitmap!!.width,
                    activity.bitmap!!.height,
                    matrix,
                    true
                )
            }

            else -> activity.bitmap!!
        }

        val desiredWidth = 400
        val desiredHeight = 400
        // Same halving rule as the ID upload, but with a 400 target. For example, 2000x1600 gives
        // halves 1000x800; the factor rises 1, 2, 4 and stops when 1000/4 = 250 drops below 400,
        // so the scaled image is 500x400.
        val inSampleSize = when {
            orientedBitmap.height > desiredHeight || orientedBitmap.width > desiredWidth -> {
                var sampleSize = 1
                val halfHeight = orientedBitmap.height / 2
                val halfWidth = orientedBitmap.width / 2
                while (halfHeight / sampleSize >= desiredHeight && halfWidth / sampleSize >= desiredWidth) {
                    sampleSize *= 2
                }
                sampleSize
            }

            else -> 1
        }

        val compressedBitmap = Bitmap.createScaledBitmap(
            orientedBitmap, orientedBitmap.width / inSampleSize, orientedBitmap.height / inSampleSize,
            true
        )
        val stream = ByteArrayOutputStream()
        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val b: ByteArray = stream.toByteArray()
        activity.imagePath = Base64.encodeToString(b, Base64.DEFAULT)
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
