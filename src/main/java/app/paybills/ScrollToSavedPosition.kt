/*
 * Restores the source account selection to the fragment's saved selectedPosition and scrolls
 * there, or to index 0 when it is null.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ScrollToSavedPosition(
    @JvmField val fragment: PayBillsFragmentV2
) : Runnable {

    override fun run() {
        fragment.sourceAccountAdapter.setSelectedPosition(fragment.selectedPosition)
        fragment.binding.recyclerList.smoothScrollToPosition(
            fragment.selectedPosition ?: 0
        )
    }
}
