/*
 * Scrolls a fragment's scroll view back to the top, first halting any fling. The kind code picks
 * the cast: 0 means RedemptionFragment and any other value means FundTransferFragment, so the
 * target must match its kind.
 */
package app.redemption.ui

import androidx.fragment.app.Fragment
import app.transfer.FundTransferFragment

class ScrollToTopTask(
    private val target: Fragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as RedemptionFragment
                fragment.binding.scrollView.fling(0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
            else -> {
                val fragment = target as FundTransferFragment
                fragment.binding.scrollView.fling(0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
