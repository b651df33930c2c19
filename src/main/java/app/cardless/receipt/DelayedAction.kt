package app.cardless.receipt

/**
 * Mode 0 needs a TransactionSummaryFragment target; any other throws ClassCastException. (Any
 * other mode, the audio library's recorder release that the shrinker merged in here, is left to
 * the library: no app code makes it.)
 */
class DelayedAction(val target: Any, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = target as TransactionSummaryFragment
                with(fragment.binding.scrollView) {
                    fling(0)
                    smoothScrollTo(0, 0)
                }
            }
        }
    }
}
