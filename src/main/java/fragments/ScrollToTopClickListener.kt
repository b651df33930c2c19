package fragments

import android.view.View
import app.runnables.ExecutorRunnable

class ScrollToTopClickListener(private val fragment: NotificationFragment) : View.OnClickListener {
    /**
     * Posting defers the scroll until the container's queued UI work has run.
     */
    override fun onClick(v: View) {
        fragment.binding.scrollContainer.post(ExecutorRunnable(fragment, 1))
    }
}
