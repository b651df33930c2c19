package app.runnables

import fragments.NotificationFragment

/**
 * Scrolls a NotificationFragment back to the top. (Kind 0, a library's runnable that the shrinker
 * merged in here and that queues its own task on a shared executor, is left to the library: its
 * classes are not in the tree and no app code makes it.)
 */
class ExecutorRunnable(private val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when(this.kind) {
            else -> {this.target as NotificationFragment
                this.target.let {
                    // Stopping the fling first keeps the smooth scroll to the top from being
                    // overridden.
                    it.binding.scrollContainer.fling(0)
                    it.binding.scrollContainer.smoothScrollTo(0, 0)
                }
            }
        }
    }
}
