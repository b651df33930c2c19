package app.inject.activity

import android.view.View
import app.util.ViewUtils
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity

/**
 * Type 0 takes the selfie. (Any other type, the identity-capture SDK's face confirmation click that
 * the shrinker merged in here, is left to the library: no app code makes it.)
 */
class MafClickDispatcher(private val listener: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.type) {
            0 -> {
                val activity = this.listener as MAFCaptureSelfieActivity

                // Capture the photo
                activity.imageCapture?.takePicture(
                    activity.mainExecutor,
                    SelfieImageCaptureCallback(activity)
                )

                // Update UI (Show/Hide panels)
                ViewUtils.show(activity.binding.topPanel)
                ViewUtils.hide(activity.binding.bottomPanel)
            }
        }
    }
}
