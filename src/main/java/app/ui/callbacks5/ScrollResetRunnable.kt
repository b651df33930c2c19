package app.ui.callbacks5

/**
 * Calls fling with zero velocity on the UitfFragment's scroll container, then smoothly scrolls it
 * to 0, 0.
 */
class ScrollResetRunnable(val owner: UitfFragment) : Runnable {
    override fun run() {
        val binding = owner.binding
        binding.scrollContainer.fling(0)
        binding.scrollContainer.smoothScrollTo(0, 0)
    }
}
