/*
 * Same two steps as ResetScrollRunnable: a zero-velocity fling on the fragment's scroll view, then
 * a smooth scroll to its top.
 */
package app.cop

import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2

class ScrollToTopRunnable(
    private val fragment: RedemptionFragment2,
) : Runnable {

    override fun run() {
        fragment.binding.scrollView.fling(0)
        fragment.binding.scrollView.smoothScrollTo(0, 0)
    }
}
