/*
 * Stops any fling and smoothly scrolls the redemption screen to the top.
 */
package app.redemption.ui

class ScrollToTopAction(private val owner: RedemptionFragment) : Runnable {

    override fun run() {
        owner.binding.scrollView.fling(0)
        owner.binding.scrollView.smoothScrollTo(0, 0)
    }
}
