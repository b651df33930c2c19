/*
 * Flings the success activity's scroll view with zero velocity, then smooth-scrolls it back to (0,
 * 0).
 */
package app.settlement

import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountSuccessActivity

internal class ScrollToTopRunnable(private val activity: UpdateSettlementAccountSuccessActivity) :
    Runnable {
    override fun run() {
        activity.binding.scrollView.fling(0)
        activity.binding.scrollView.smoothScrollTo(0, 0)
    }
}
