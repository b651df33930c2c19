package app.runnables

import concurrency.ExecutorProvider
import fragments.NotificationFragment

class ExecutorRunnable(private val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when(this.kind) {
            0 -> {
                (this.target as FetchDataV2Continuation).let {
                    // Kind 0 acts only indirectly: it queues a kind 0 DelayedAction on the shared
                    // executor and returns before that action runs.
                    ExecutorProvider.executor().execute(
                        DelayedAction(
                            it, 0
                        )
                    )
                }
            }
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
