package app.runnables

import androidx.camera.core.impl.e0_2
import app.redemption.ui2.RedemptionListFragment

/**
 * Kind 0 expects an e0_2. Any other kind expects a RedemptionListFragment and scrolls it back to
 * the top.
 */
class ScrollResetRunnable(private val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when(this.kind) {
            0 -> { (this.target as e0_2).b() }
            else -> {this.target as RedemptionListFragment
                this.target.let {
                    it.binding.scrollView.fling(0)
                    it.binding.scrollView.smoothScrollTo(0, 0)
                }
            }
        }

    }
}
