/*
 * Returns the scroll container to its origin: a zero-velocity fling, then a smooth scroll.
 */
package app.account2

class ScrollToTopRunnable(private val fragment: MoreFragment) : Runnable {
    override fun run() {
        fragment.binding.scrollContainer.fling(0)
        fragment.binding.scrollContainer.smoothScrollTo(0, 0)
    }
}
