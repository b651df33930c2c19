/*
 * Scrolls the failure screen's scroll view back to the top when posted.
 */
package paybills

import com.garvanix.android.ui.pay_via_qr.failed.pay_bills.PayBillsViaQRFailedActivity

internal class ScrollToTopRunnable(
    private val activity: PayBillsViaQRFailedActivity
) : Runnable {

    override fun run() {
        // A zero-velocity fling halts any running fling so the smooth scroll starts from rest.
        activity.binding.scrollView.fling(0)
        activity.binding.scrollView.smoothScrollTo(0, 0)
    }

}
