/*
 * A fling with zero velocity stops any scroll in progress, and then the fragment's scroll view
 * smoothly returns to the top.
 */
package app.dialog

internal class ScrollToTopRunnable(private val fragment: AccountsFragment) : Runnable {

    override fun run() {
        fragment.binding.scrollView.fling(0)
        fragment.binding.scrollView.smoothScrollTo(0, 0)
    }
}
