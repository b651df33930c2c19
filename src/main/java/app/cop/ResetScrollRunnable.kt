/*
 * When run, flings the fragment's scroll view with zero velocity, then smoothly scrolls it to the
 * top left.
 */
package app.cop

import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2

class ResetScrollRunnable(
    private val fragment: RedemptionFragment2,
) : Runnable {

    override fun run() {
        fragment.binding.scrollView.fling(0)
        fragment.binding.scrollView.smoothScrollTo(0, 0)
    }
}
