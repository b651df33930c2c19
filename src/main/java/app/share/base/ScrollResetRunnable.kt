/*
 * Stops any fling on the success fragment's scroll view and smoothly returns it to the top.
 */
package app.share.base

class ScrollResetRunnable(private val fragment: ApplicationSuccessFragment) : Runnable {
    override fun run() {
        fragment.binding.scrollView.fling(0)
        fragment.binding.scrollView.smoothScrollTo(0, 0)
    }
}
