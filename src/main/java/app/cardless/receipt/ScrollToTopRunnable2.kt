/*
 * Flings the payment summary's scroll view with zero velocity, then smoothly scrolls it to the
 * top.
 */
package app.cardless.receipt

internal class ScrollToTopRunnable2(private val fragment: PaymentSummaryFragment) : Runnable {
    override fun run() {
        fragment.binding.scrollView.fling(0)
        fragment.binding.scrollView.smoothScrollTo(0, 0)
    }
}
