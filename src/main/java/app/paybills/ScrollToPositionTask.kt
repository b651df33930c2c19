/*
 * Runnable that marks the given position as selected in the source account adapter, then
 * smooth-scrolls the account list to that position.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ScrollToPositionTask(val fragment: PayBillsFragmentV2, val position: Int) : Runnable {
    override fun run() {
        fragment.sourceAccountAdapter.setSelectedPosition(position)
        fragment.binding.recyclerList.smoothScrollToPosition(position)
    }
}
