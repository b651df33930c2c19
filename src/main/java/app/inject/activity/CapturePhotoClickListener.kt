/*
 * Takes a back-ID photo that PhotoCaptureCallback handles, and switches the screen at click time,
 * before the result arrives.
 */
package app.inject.activity

import android.view.View
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity

class CapturePhotoClickListener(
    private val activity: CaptureBackIDActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If imageCapture is still null, no photo is taken, but the UI below still switches.
        activity.imageCapture?.takePicture(
            activity.mainExecutor,
            PhotoCaptureCallback(activity)
        )

        with(activity.binding) {
            titleText.setText(StringLookup.decode(10311))
            ViewUtils.show(switchButton)
            ViewUtils.show(captureButton)
            ViewUtils.hide(imageView)
        }
    }
}
