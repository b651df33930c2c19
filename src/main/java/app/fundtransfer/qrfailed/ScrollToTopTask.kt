/*
 * When run, scrolls the failed-transfer screen's ScrollView back to the top.
 */
package app.fundtransfer.qrfailed

import com.garvanix.android.ui.pay_via_qr.failed.fund_transfer.FundTransferViaQRFailedActivity

class ScrollToTopTask(private val activity: FundTransferViaQRFailedActivity) : Runnable {
    /**
     * Scrolls the ScrollView to the top position
     */
    override fun run() {
        // A zero-velocity fling replaces any fling still running before the smooth scroll to the
        // origin.
        activity.binding.scrollView.fling(0)
        activity.binding.scrollView.smoothScrollTo(0, 0)
    }
}
