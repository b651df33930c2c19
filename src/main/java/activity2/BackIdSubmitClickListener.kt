/*
 * Handles the submit tap on the back-of-ID capture screen. It shrinks the activity's captured
 * bitmap by a power-of-two factor and encodes it as a JPEG at quality 50. The Base64 text is
 * stored in the activity's imageFilePath and passed to one of two view-model submit calls, chosen
 * by the activity's idType.
 */
package activity2

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import app.session.AccountPrefs
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity
import java.io.ByteArrayOutputStream
import strings.StringTable

class BackIdSubmitClickListener(private val activity: MAACaptureBackIDActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {

        val desiredWidth = 100
        val desiredHeight = 100
        // The factor doubles while both halved sides, divided by it, still reach 100. For example,
        // 1000x800 gives halves 500x400; the factor goes 2, 4, 8 and stops at 62 < 100, so the
        // result is 125x100. capturedBitmap must be set before the tap, or !! throws.
        val inSampleSize = when {
            activity.capturedBitmap!!.height > desiredHeight || activity.capturedBitmap!!.width
                    > desiredWidth -> {
                var sampleSize = 1
                val halfHeight = activity.capturedBitmap!!.height / 2
                val halfWidth = activity.capturedBitmap!!.width / 2

                while (halfHeight / sampleSize >= desiredHeight && halfWidth / sampleSize >=
                    desiredWidth
                ) {
                    sampleSize *= 2
                }
                sampleSize
            }

            else -> 1
        }
        val compressedBitmap = Bitmap.createScaledBitmap(
            activity.capturedBitmap!!, activity.capturedBitmap!!.width / inSampleSize,
            activity.capturedBitmap!!.height / inSampleSize, true
        )
        val stream = ByteArrayOutputStream()
        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val b: ByteArray = stream.toByteArray()
        activity.imageFilePath = Base64.encodeToString(b, Base64.DEFAULT)


        // When idType matches neither value, nothing is submitted, although imageFilePath has
        // already been replaced. The same fallback string serves as getString's default and as the
        // value after ?: on null.
        if (activity.idType == StringTable.lookup(8896)) {
            activity.viewModel.submitValidation(
                AccountPrefs.prefs.getString(
                    StringTable.lookup(8900),
                    StringTable.lookup(8899)
                ) ?: StringTable.lookup(8899),
                StringTable.lookup(8897),
                activity.imageFilePath.toString()
            )
        } else if (activity.idType == StringTable.lookup(8901)) {
            activity.viewModel.submitApp(
                AccountPrefs.prefs.getString(
                    StringTable.lookup(8902),
                    StringTable.lookup(8899)
                ) ?: StringTable.lookup(8899),
                StringTable.lookup(8897),
                activity.imageFilePath.toString()
            )
        }
    }
}
