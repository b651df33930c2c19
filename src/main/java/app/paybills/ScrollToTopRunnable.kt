/*
 * Selects the first source account in the adapter and smoothly scrolls the list back to the top.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ScrollToTopRunnable(
    private val fragment: PayBillsFragmentV2
) : Runnable {

    override fun run() {
        fragment.sourceAccountAdapter.setSelectedPosition(0)
        fragment.binding.recyclerList.smoothScrollToPosition(0)
    }
}
