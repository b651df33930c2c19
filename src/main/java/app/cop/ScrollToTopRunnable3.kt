/*
 * Scrolls a view back to the top, with mode choosing the fragment: 0 means the redemption
 * fragment's resultsScroll, and any other value means the profile update fragment's scrollView.
 */
package app.cop

import app.csa.ProfileUpdateFragment
import app.ui3.ReplaceableFragment
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment

class ScrollToTopRunnable3(private val activity: Any, private val mode: Int) : Runnable {

    override fun run() {
        // The cast happens in run, so a mismatched activity throws only when the runnable
        // executes.
        when(mode) {
            0 -> {
                val fragment = activity as RedemptionFragment
                // Stop any ongoing fling
                fragment.binding.resultsScroll.fling(0)
                // Smooth scroll to top (0, 0)
                fragment.binding.resultsScroll.smoothScrollTo(0, 0)
            }
            else -> {
                val fragment = activity as ProfileUpdateFragment
                // Stop any ongoing fling
                fragment.binding.scrollView.fling(0)
                // Smooth scroll to top (0, 0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
