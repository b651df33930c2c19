package app.runnables

import app.redemption.ui2.RedemptionListFragment

/**
 * Expects a RedemptionListFragment and scrolls it back to the top. (Kind 0, the camera library's
 * branch that the shrinker merged in here, is left to the library: no app code makes it.)
 */
class ScrollResetRunnable(private val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when(this.kind) {
            else -> {this.target as RedemptionListFragment
                this.target.let {
                    it.binding.scrollView.fling(0)
                    it.binding.scrollView.smoothScrollTo(0, 0)
                }
            }
        }

    }
}
