package app.inject.activity

import android.graphics.Bitmap
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import app.session.AccountPrefs
import app.strings.StringLookup
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity
import java.io.ByteArrayOutputStream

/**
 * Tag 0 encodes the captured front of the ID and sends it. (Any other tag, the identity-capture
 * SDK's confirmation step click that the shrinker merged in here, is left to the library: no app
 * code makes it.)
 */
class CaptureIdEncodeClickListener(
    private val target: KeyEvent.Callback,
    private val tag: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (tag == 0) {
            val activity = target as MAFCaptureIDActivity
            // If IdImageCaptureCallback has not set capturedBitmap, the tap does nothing.
            val bitmap = activity.capturedBitmap ?: return

            // Halve the size until either half-dimension would drop below 400 px.
            var inSampleSize = 1
            if (bitmap.height > 400 || bitmap.width > 400) {
                val halfHeight = bitmap.height / 2
                val halfWidth = bitmap.width / 2
                // Example: 1080x1920 gives halves 540x960. The loop doubles to 2, then stops
                // because 540/2 = 270 < 400. The result is 540x960.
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
            // The encoded JPEG goes into capturePath, and the branch below is chosen by idType.
            activity.capturePath = base64

            // An idType matching neither entry stores the encoding but sends nothing.
            when (activity.idType) {
                StringLookup.decode(9860) -> activity.viewModel.fetchFile(
                    AccountPrefs.prefs.getString(StringLookup.decode(9864), StringLookup.decode(9863))
                        ?: StringLookup.decode(9863),
                    StringLookup.decode(9861),
                    activity.capturePath.toString()
                )

                StringLookup.decode(9865) -> activity.viewModel.submitFile(
                    AccountPrefs.prefs.getString(StringLookup.decode(9866), StringLookup.decode(9863))
                        ?: StringLookup.decode(9863),
                    StringLookup.decode(9861),
                    activity.capturePath.toString()
                )
            }
        }
    }
}
