/*
 * Runnable that scrolls a list or scroll view back into place: kind 0 sends a
 * TransactionDetailFragment's scroll view to the top, and any other kind reselects pageIndex in a
 * FundTransferFragment.
 */
package app.injection.activity

import androidx.fragment.app.Fragment

import app.transfer.FundTransferFragment

class ScrollRunnable(val target: Fragment, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val thiz = target as TransactionDetailFragment
                thiz.binding.scrollView.fling(0)
                thiz.binding.scrollView.smoothScrollTo(0, 0)
            }
            else -> {
                val thiz = target as FundTransferFragment
                thiz.sourceAccountAdapter.setSelectedPosition(thiz.pageIndex)
                // When pageIndex is null the list scrolls to position 0, while the adapter gets
                // pageIndex unchanged.
                thiz.binding.recyclerList.smoothScrollToPosition(thiz.pageIndex ?: 0)
            }
        }
    }
}
