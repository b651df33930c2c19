/*
 * Returns a view to its start on one of two screens, chosen by kind.
 */
package app.cop

import app.transfer.FundTransferFragment
import com.garvanix.android.ui.uitf.redemption.RedemptionSuccessActivity

class ScrollToTopRunnable2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        // Kind 0 casts to RedemptionSuccessActivity and any other kind to FundTransferFragment. A
        // mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val activity = target as RedemptionSuccessActivity
                activity.binding.nestedScrollView1.fling(0)
                activity.binding.nestedScrollView1.smoothScrollTo(0, 0)
            }
            else -> {
                val fragment = target as FundTransferFragment
                // The selection is set to the first item as the list scrolls there.
                fragment.sourceAccountAdapter.setSelectedPosition(0)
                fragment.binding.recyclerList.smoothScrollToPosition(0)
            }
        }
    }
}
