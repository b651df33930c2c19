/*
 * On each scroll, hides the fragment's image view when the footer text lies within the scroll
 * view's bounds and shows it otherwise. A NullPointerException during the check or the toggle is
 * logged instead of thrown.
 */
package app.redemption.ui2

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils

class ScrollChangeListener(private val fragment: RedemptionListFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val isVisible = try {
            fragment.binding.let { binding ->
                ViewUtils.isViewWithinBounds(binding.scrollView, fragment.binding.footerText)
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
            // Returns early so the image view's visibility stays as it was when the bounds check
            // failed.
            return
        }
        try {
            if (isVisible) {
                ViewUtils.setGone(fragment.binding.imageView)
            } else {
                ViewUtils.show(fragment.binding.imageView)
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
