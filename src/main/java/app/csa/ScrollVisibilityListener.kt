/*
 * Toggles the fragment's frame layout and image view on each scroll change, depending on whether
 * the title text lies inside the scroll view's visible bounds. ProfileUpdateFragment registers it
 * in onViewCreated and removes it in onDestroyView. Because the image view is shown only while the
 * title is scrolled out, its refresh click is reachable only then.
 */
package app.csa

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils

class ScrollVisibilityListener(
    private val fragment: ProfileUpdateFragment
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            val scrollBounds = fragment.binding.scrollView
            val view = fragment.binding.titleText

            // Hides the frame and image while the title text is inside the scroll bounds
            val isViewWithinBounds = ViewUtils.isViewWithinBounds(scrollBounds, view)
            if (isViewWithinBounds) {
                ViewUtils.setGone(fragment.binding.frameLayout)
                ViewUtils.setGone(fragment.binding.imageView)
                return
            }
            ViewUtils.show(fragment.binding.frameLayout)
            ViewUtils.show(fragment.binding.imageView)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
