package app.inject.activity

import android.graphics.Bitmap
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import app.session.AccountPrefs
import app.strings.StringLookup
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity
import java.io.ByteArrayOutputStream

/**
 * Tag 0 encodes the captured back of the ID and sends it. (Any other tag, the identity-capture SDK's
 * confirmation step click that the shrinker merged in here, is left to the library: no app code
 * makes it.)
 */
class CaptureBackIdEncodeClickListener(
    private val target: KeyEvent.Callback,
    private val tag: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (tag == 0) {
            val activity = target as CaptureBackIDActivity
            // PhotoCaptureCallback must already have set capturedBitmap, or the click
            // does nothing.
            val bitmap = activity.capturedBitmap ?: return

            // Halve the size until either half-dimension would drop below 400 px.
            var inSampleSize = 1
            if (bitmap.height > 400 || bitmap.width > 400) {
                val halfHeight = bitmap.height / 2
                val halfWidth = bitmap.width / 2
                // Example: 3000x4000 gives halves 1500x2000. The loop doubles to 2, then to 4,
                // then stops because 1500/4 = 375 < 400. The result is 750x1000.
                while (halfHeight / inSampleSize >= 400 && halfWidth / inSampleSize >= 400) {
                    inSampleSize *= 2
                }
            }

            // Integer division floors each side, so the aspect ratio is kept only approximately.
            val resized = Bitmap.createScaledBitmap(
                bitmap,
                bitmap.width / inSampleSize,
                bitmap.height / inSampleSize,
                true
            )

            val stream = ByteArrayOutputStream()
            resized.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            // Base64.DEFAULT wraps the output with line breaks.
            val base64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
            // The encoded JPEG is kept in capturedImageData and read back below.
            activity.capturedImageData = base64

            // An idType matching neither entry stores the encoding but sends nothing.
            when (activity.idType) {
                StringLookup.decode(9767) -> activity.viewModel.fetchFile(
                    AccountPrefs.prefs.getString(StringLookup.decode(9771), StringLookup.decode(9770))
                        ?: StringLookup.decode(9770),
                    StringLookup.decode(9768),
                    activity.capturedImageData.toString()
                )

                StringLookup.decode(9772) -> activity.viewModel.submitFile(
                    AccountPrefs.prefs.getString(StringLookup.decode(9773), StringLookup.decode(9770))
                        ?: StringLookup.decode(9770),
                    StringLookup.decode(9768),
                    activity.capturedImageData.toString()
                )
            }
        }
    }
}
