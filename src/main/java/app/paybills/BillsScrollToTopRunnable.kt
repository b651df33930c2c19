/*
 * Flings the pay-bills scroll view with zero velocity, then smooth-scrolls it to the top.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class BillsScrollToTopRunnable(val arguments: PayBillsFragmentV2) : Runnable {
    override fun run() {
        arguments.binding.scrollView.fling(0)
        arguments.binding.scrollView.smoothScrollTo(0, 0)
    }
}
