/*
 * Click listener shared by two screens and chosen by mode. Mode 0 scrolls the direct-investment
 * screen back to the top. Any other mode takes a back-ID photo and switches the capture screen's
 * controls.
 */
package app.ui.common

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import activity2.ImageCaptureCallback
import app.util.ViewUtils
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity

class ClickHandler(private val activity: AppCompatActivity, private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The activity passed in must match the mode, or the click throws
                // ClassCastException.
                val investmentActivity = activity as DirectInvestmentActivity
                // Posting runs the scroll on the UI thread after the current message finishes, not
                // inside the click.
                investmentActivity.binding.scrollView.post(ScrollToTopRunnable2(investmentActivity))
            }
            else -> {
                val captureActivity = activity as MAACaptureBackIDActivity
                // If imageCapture is null, no picture is taken, but the hint text and the buttons
                // below still update. A captured picture goes to ImageCaptureCallback on the main
                // executor.
                captureActivity.imageCapture?.takePicture(captureActivity.mainExecutor, ImageCaptureCallback(captureActivity))
                captureActivity.binding.hintText.text = hhk.g_2.a(34769)
                ViewUtils.show(captureActivity.binding.stopButton)
                ViewUtils.show(captureActivity.binding.startButton)
                ViewUtils.setGone(captureActivity.binding.switchCameraButton)
            }
        }
    }

}
