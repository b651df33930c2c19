/*
 * When run, calls fling with velocity 0 on the direct-investment screen's scroll view, then
 * smoothly scrolls it to (0,0).
 */
package app.ui.common

import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity

class ScrollResetRunnable(private val activity: DirectInvestmentActivity) : Runnable{
    override fun run() {
        activity.binding.scrollView.fling(0)
        activity.binding.scrollView.smoothScrollTo(0,0)
    }
}
