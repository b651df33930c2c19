package app.runnables

import androidx.core.widget.NestedScrollView

/**
 * Scrolls a NestedScrollView back to the top (NotificationFragment posts it on its scrollContainer
 * with kind 1, the only kind built). A zero-velocity fling first stops any fling in progress, as the
 * package's ScrollResetRunnable does.
 */
class ScrollRunnable(private val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val scrollView = target as NestedScrollView
                scrollView.fling(0)
                scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
