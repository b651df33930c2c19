/*
 * Stops the success screen's scroll view with a zero-velocity fling, then smoothly scrolls it to
 * (0, 0).
 */
package activity

import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity

class ScrollToTopTask(private val activity: PayBillsViaQRSuccessActivity) : java.lang.Runnable {
    override fun run() {
        activity.binding.scrollView.fling(0)
        activity.binding.scrollView.smoothScrollTo(0, 0)
    }
}
