package app.cardless.receipt

import app.activation.flow.DevkitNavigateAction
import app.auth.ImageShareHelper
import app.share.DevkitActionListener

/**
 * captureType 0 requires arguments to be an InvestmentShareFragment; any other value casts
 * arguments to c_2, so a mismatched pair throws ClassCastException.
 */
class ShareCaptureRunnable(val arguments: Any?, val captureType: Int) : Runnable {
    override fun run() {
        if (captureType == 0) {
            (arguments as InvestmentShareFragment).run {
                val bitmap = ImageShareHelper.captureView(binding.captureLayout)
                ImageShareHelper.saveBitmap(
                    requireContext(),
                    bitmap,
                    this.summary?.refno.toString(),
                    DevkitActionListener(this, 1),
                    DevkitNavigateAction(this, 1)
                )
            }
        } else {
            (arguments as com.google.android.material.timepicker.c_2).j()
        }
    }
}
