package app.base

import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2

// Runnable to control scroll of main view
class ScrollToTopRunnable(
    private val activity: PayBillsSuccessActivityV2
) : Runnable {

    /**
     * Stopping any fling first keeps it from fighting the smooth scroll to the top.
     */
    override fun run() {
        // stop the scroll
        activity.binding.scrollView.fling(0)
        // animated scroll to top of view
        activity.binding.scrollView.smoothScrollTo(0, 0)
    }
}
