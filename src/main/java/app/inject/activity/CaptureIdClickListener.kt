package app.inject.activity

import android.view.KeyEvent
import android.view.View
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity

/**
 * Tag 0 takes a photo on MAFCaptureIDActivity. The callback runs on the main executor, but the UI
 * below switches at click time, before it. (Any other tag, the identity-capture SDK's confirmation
 * step click that the shrinker merged in here, is left to the library: no app code makes it.)
 */
class CaptureIdClickListener(
    private val target: KeyEvent.Callback,
    private val tag: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (tag == 0) {
            val activity = target as MAFCaptureIDActivity
            activity.imageCapture?.takePicture(
                activity.mainExecutor,
                IdImageCaptureCallback(activity)
            )

            with(activity.binding) {
                titleView.setText(StringLookup.decode(9904))
                ViewUtils.show(secondaryButton)
                ViewUtils.show(primaryButton)
                ViewUtils.hide(iconView)
            }
        }
    }
}
