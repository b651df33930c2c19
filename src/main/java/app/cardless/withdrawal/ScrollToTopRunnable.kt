package app.cardless.withdrawal

import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment

/**
 * Runnable responsible for bringing the view back to the top.
 */
class ScrollToTopRunnable(private val fragment: CardlessWithdrawalFragment) : Runnable {
    override fun run() {
        // The zero-velocity fling runs first, so the smooth scroll to the top is the last movement
        // requested.
        fragment.binding.scrollView.fling(0)
        fragment.binding.scrollView.smoothScrollTo(0, 0)
    }
}
