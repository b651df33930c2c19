/*
 * On every scroll change of the fund-transfer success screen, shows the content frame while the
 * footer is outside the scroll view's bounds and hides it once the footer is within them. A
 * NullPointerException while reading the binding is logged instead of crashing.
 */
package fundtransfer

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.isViewWithinBounds
import app.util.setVisibleOrGone
import com.garvanix.android.ui.pay_via_qr.success.fund_transfer.FundTransferViaQRSuccessActivity

class ScrollListener(private val activity: FundTransferViaQRSuccessActivity):
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val binding = activity.binding
            val scrollView = binding.scrollView
            val frame = binding.contentLayout.frame
            activity.binding.let {
                // This is true when the footer is not within the bounds, despite the variable's
                // name.
                val isViewInsideScrollView =
                    !scrollView.isViewWithinBounds(it.footer)
                frame.setVisibleOrGone(isViewInsideScrollView)
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
