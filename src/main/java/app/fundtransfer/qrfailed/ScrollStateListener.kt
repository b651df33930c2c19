package app.fundtransfer.qrfailed

import android.view.ViewTreeObserver
import com.garvanix.android.ui.pay_via_qr.failed.fund_transfer.FundTransferViaQRFailedActivity
import app.auth.CrashReporter
import app.util.ViewUtils

class ScrollStateListener(
    private val activity: FundTransferViaQRFailedActivity

) : ViewTreeObserver.OnScrollChangedListener {
    /**
     * Called when the scroll position of a view tree changes.
     * Toggles the frame depending on whether the anchor view lies within the scroll view.
     */
    override fun onScrollChanged() {
        // A null view during a scroll callback is logged and skipped instead of being thrown out
        // of the listener.
        try {
            val l = activity.binding
            val parent = l.scrollView
            val sub = l.frame.frame
            val anc = activity.binding.headerText
            // The frame is shown only while the anchor lies outside the scroll view's visible
            // bounds. It is hidden once the anchor scrolls into view.
            ViewUtils.setVisibleOrGone(sub, !ViewUtils.isViewWithinBounds(parent, anc))

        } catch (NPE: NullPointerException) {
            CrashReporter.logException(NPE)
        }
    }
}
