package app.runnables

import app.redemption.ui2.RedemptionListFragment

class CacheClearRunnable(private val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when(this.kind) {
            0 -> {
                (target as BaseItemBinding).let {
                    val value = it.continuations
                    // continuations may be null, and then nothing happens. Each callback is
                    // cleared, but the map itself is left in place.
                    if (value != null) {
                        for (cb in value.values) {
                            cb.clear()
                        }
                    }
                }
            }
            else -> {(target as RedemptionListFragment).let {
                it.binding.scrollView.fling(0)
                it.binding.scrollView.smoothScrollTo(0, 0)
            }
            }
        }

    }
}
