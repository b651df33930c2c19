/*
 * Stops any fling with a zero-velocity fling, then smoothly scrolls the receipt view back to the
 * top.
 */
package app.cardless.receipt

class ScrollToTopRunnable(private val fragment: EnrollmentReceiptFragment) : Runnable {
    override fun run() {
        val binding = fragment.binding
        binding.scrollView.fling(0)
        binding.scrollView.smoothScrollTo(0, 0)
    }
}
