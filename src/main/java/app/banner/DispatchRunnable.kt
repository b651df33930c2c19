/*
 * Runs one of two deferred UI actions chosen by kind: 0 passes a banner pager to
 * BannerViewPager.a, and any other value scrolls a fund transfer fragment back up.
 */
package app.banner

import app.transfer.FundTransferFragment
import com.zhpan.bannerview.BannerViewPager

internal class DispatchRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if target does not match kind.
                val viewPager = target as BannerViewPager
                BannerViewPager.a(viewPager)
            }
            else -> {
                // Scrolls the fund transfer screen back to the top.
                val fragment = target as FundTransferFragment
                fragment.binding.scrollView.fling(0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
