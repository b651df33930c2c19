/*
 * A Runnable that runs a zero-velocity fling on the activity's scroll view, then smooth-scrolls it
 * back to the top.
 */
package app.transfer2

import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity

internal class ScrollToStartTask(private val activity: PayBillsViaQRActivity) : Runnable{
    override fun run() {
        activity.binding.scrollView.fling(0)
        activity.binding.scrollView.smoothScrollTo(0,0)
    }

}
