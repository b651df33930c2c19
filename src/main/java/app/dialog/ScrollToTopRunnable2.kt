/*
 * Calls fling with zero velocity, then smooth-scrolls the fragment's scroll view to the top.
 */
package app.dialog

class ScrollToTopRunnable2(@JvmField val owner: AccountsFragment) : Runnable {
    override fun run() {
        owner.binding.scrollView.fling(0)
        owner.binding.scrollView.smoothScrollTo(0, 0)
    }
}
