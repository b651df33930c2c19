package app.runnables

import app.redemption.ui2.RedemptionListFragment

/**
 * Scrolls a RedemptionListFragment back to the top. (Kind 0, a library's runnable that the shrinker
 * merged in here and that clears its pending callbacks, is left to the library: its classes are not
 * in the tree and no app code makes it.)
 */
class CacheClearRunnable(private val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when(this.kind) {
            else -> {(target as RedemptionListFragment).let {
                it.binding.scrollView.fling(0)
                it.binding.scrollView.smoothScrollTo(0, 0)
            }
            }
        }

    }
}
