package app.cop

import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity

class ScrollToTopTask(private val activity: RedemptionConfirmActivity): Runnable {
    /**
     * Same fling-then-scroll reset as ScrollToTopRunnable3, on scrollContainer.
     */
    override fun run() {
        // Stop any ongoing fling
        activity.binding.scrollContainer.fling(0)
        // Smooth scroll to top (0, 0)
        activity.binding.scrollContainer.smoothScrollTo(0, 0)
    }
}
