/*
 * Starts a selfie capture on tap, with the callback run on the main thread, and shows the top
 * panel while hiding the bottom one.
 */
package activity2

import android.view.View
import app.util.setInvisible
import app.util.show
import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity

class SelfieCaptureClickListener(private val activity: CaptureSelfieActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.imageCapture?.takePicture(
            activity.mainExecutor,
            SelfieCaptureCallback(
                activity
            )
        )
        activity.binding.topPanel.show()
        activity.binding.bottomPanel.setInvisible()
    }
}
