/*
 * Flings the InvestmentSuccessActivity's nested scroll view with zero velocity, then
 * smooth-scrolls it to the top.
 */
package app.ui.common

import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity

class ScrollToTopRunnable(val activity: InvestmentSuccessActivity) : Runnable {
    override fun run() {
        activity.binding.nestedScrollView1.fling(0)
        activity.binding.nestedScrollView1.smoothScrollTo(0, 0)
    }
}
