package app.inject.activity

import android.view.View
import app.util.ViewUtils
import com.ixsafen.android.sdk.capture.ui.camera.face.FaceConfirmationFragment
import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity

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

            else -> {
                // All types other than 0 go to the fragment, with listener cast accordingly.
                FaceConfirmationFragment.i(this.listener as FaceConfirmationFragment, v)
            }
        }
    }
}
