package app.ui

import com.ixsafen.android.sdk.capture.ui.IxsafenActivity

// Mode 0 scrolls the fragment back to the top; any other mode delegates to the Ixsafen activity.
class ScrollRunnable(
    private val target: Any,
    private val mode: Int
) : Runnable {
    /**
     * The target must match the mode: 0 needs a CalbeTiaDetailFragment, any other mode an
     * IxsafenActivity, or the cast throws ClassCastException.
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
            else -> IxsafenActivity.r(target as IxsafenActivity)
        }
    }
}
