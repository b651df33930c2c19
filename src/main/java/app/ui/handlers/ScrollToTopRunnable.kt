/*
 * Cancels momentum with fling(0) before animating contentScroll to (0, 0).
 */
package app.ui.handlers

class ScrollToTopRunnable(val fragment: UitfListFragment) : Runnable {
    override fun run() {
        fragment.binding.contentScroll.fling(0)
        fragment.binding.contentScroll.smoothScrollTo(0, 0)
    }
}
