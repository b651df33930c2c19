package app.cardless.receipt

import app.activation.flow.NavigateAction as DevkitNavigateAction
import app.auth.ImageShareHelper
import app.branches.ActionEventHandler as DevkitActionListener

/**
 * captureType 0 requires arguments to be an InvestmentShareFragment, or the cast throws
 * ClassCastException. (Any other value, the time picker's step that the shrinker merged in here,
 * is left to the library: no app code makes it.)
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
                    { DevkitActionListener(this, 1).invoke(it) },
                    { DevkitNavigateAction(this, 1).invoke() }
                )
            }
        }
    }
}
