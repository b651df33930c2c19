package app.cardless.receipt

/**
 * Scrolls the redemption details back to the top. (Any other taskType, the emoji library's font
 * loading that the shrinker merged in here, is left to the library: no app code makes it.)
 */
class ScrollOrLoadRunnable(private val target: Any, private val taskType: Int) : java.lang.Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val fragment = target as RedemptionDetailsFragment
                // fling(0) stops any fling in progress so the smooth scroll to the top is not
                // overridden.
                fragment.binding.scrollView.fling(0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
