package app.mps.actions

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils.isViewWithinBounds
import app.util.setGone
import app.util.show
import com.garvanix.android.ui.mps.MPSSuccessActivity

/**
 * Scroll listener for the MPS success activity.
 *
 * Hides the frame while the subtitle lies within the scroll view's bounds,
 * and shows it otherwise.
 */
class MpsScrollChangedListener(
    val activity: MPSSuccessActivity
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            // The scroll view binding is nullable. A null here throws, and the catch below logs it
            // instead of failing the scroll callback.
            val isVisible = isViewWithinBounds(
                activity.binding.scrollView!!,
                activity.binding.subtitleOne
            )
            if (isVisible) {
                activity.binding.frameThree.setGone()
            } else {
                activity.binding.frameThree.show()
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
