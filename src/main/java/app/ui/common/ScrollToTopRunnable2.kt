/*
 * Posted by ClickHandler mode 0. It calls fling(0), then smoothly scrolls the direct-investment
 * scroll view to (0,0).
 */
package app.ui.common

import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity

class ScrollToTopRunnable2(private val activity: DirectInvestmentActivity) : Runnable{
    override fun run() {
        activity.binding.scrollView.fling(0)
        activity.binding.scrollView.smoothScrollTo(0,0)
    }
}
