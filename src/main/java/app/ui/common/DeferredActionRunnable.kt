/*
 * Runs one of two deferred actions chosen by kind. Kind 0 scrolls a DirectInvestmentFragment back
 * to the top. Any other value captures an ApplicationSuccessFragment's root layout as a bitmap and
 * passes it to ImageShareHelper.saveBitmap. target is cast to the fragment type that matches kind,
 * so a mismatched pair throws ClassCastException.
 */
package app.ui.common

import app.auth.ImageShareHelper
import app.callbacks2.FileUploadCallback
import app.share.base.ApplicationSuccessFragment
import app.share.base.ShowErrorToastAction
import app.ui3.ReplaceableFragment as BaseFragment
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment

class DeferredActionRunnable(val target: BaseFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val f = target as DirectInvestmentFragment
                f.binding.scrollView.fling(0)
                f.binding.scrollView.smoothScrollTo(0, 0)
            }
            else -> {
                val f = target as ApplicationSuccessFragment
                val bmp = ImageShareHelper.captureView(f.binding.rootLayout)
                // The application reference number, as a String, is passed along with a
                // FileUploadCallback using code 2 and a ShowErrorToastAction.
                ImageShareHelper.saveBitmap(
                    f.requireContext(),
                    bmp,
                    f.maaSubmitData.applicationRefNo.toString(),
                    FileUploadCallback(f, 2),
                    ShowErrorToastAction(f)
                )
            }
        }
    }
}
