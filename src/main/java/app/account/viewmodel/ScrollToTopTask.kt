/*
 * Flings the fragment's scroll container with zero velocity, then smooth-scrolls it to position 0,
 * 0.
 */
package app.account.viewmodel

class ScrollToTopTask(val fragment: AccountFragment) : Runnable {
    override fun run() {
        val biding = fragment.binding
        biding.scrollContainer.fling(0)
        biding.scrollContainer.smoothScrollTo(0,0)
    }
}
