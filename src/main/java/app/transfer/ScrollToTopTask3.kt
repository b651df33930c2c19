/*
 * Replaces any running fling with a zero-velocity fling, then smooth-scrolls the scroll view back
 * to the top.
 */
package app.transfer

class ScrollToTopTask3(
    private val fragment: FundTransferFragment
) : Runnable {
    override fun run() {
        fragment.binding.scrollView.fling(0)
        fragment.binding.scrollView.smoothScrollTo(0, 0)
    }
}
