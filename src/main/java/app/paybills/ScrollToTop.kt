/*
 * Returns the pay bills fragment's scrollView to the top with a zero-velocity fling, then a smooth
 * scroll to 0,0.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ScrollToTop(
    @JvmField val fragment: PayBillsFragmentV2
) : Runnable {

    override fun run() {
        fragment.binding.scrollView.fling(0)
        fragment.binding.scrollView.smoothScrollTo(0, 0)
    }
}
