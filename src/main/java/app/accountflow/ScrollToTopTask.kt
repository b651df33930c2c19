/*
 * Flings the scroll view with zero velocity, then smooth-scrolls it to the top.
 */
package app.accountflow

class ScrollToTopTask(private val owner: AccountLinkingFragment) : Runnable {
    override fun run() {
        owner.binding.scrollView.fling(0)
        owner.binding.scrollView.smoothScrollTo(0, 0)
    }
}
