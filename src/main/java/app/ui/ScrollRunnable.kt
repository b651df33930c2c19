package app.ui

// Mode 0 scrolls the fragment back to the top. (Any other mode, the identity-capture SDK's
// activity step that the shrinker merged in here, is left to the library: no app code makes it.)
class ScrollRunnable(
    private val target: Any,
    private val mode: Int
) : Runnable {
    /**
     * The target must match the mode: 0 needs a CalbeTiaDetailFragment, or the cast throws
     * ClassCastException.
     */
    override fun run() {
        when (mode) {
            0 -> {
                val fragment = target as CalbeTiaDetailFragment
                // A zero-velocity fling replaces any fling in progress before the smooth scroll
                // starts.
                fragment.binding.scrollView.fling(0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
