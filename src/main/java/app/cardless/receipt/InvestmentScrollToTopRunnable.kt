/*
 * Flings the receipt's scroll view with zero velocity, then smooth-scrolls it to the top.
 */
package app.cardless.receipt

class InvestmentScrollToTopRunnable(val arguments: InvestmentShareFragment) : Runnable {
    override fun run() {
        arguments.binding.scrollView.fling(0)
        arguments.binding.scrollView.smoothScrollTo(0, 0)
    }
}
