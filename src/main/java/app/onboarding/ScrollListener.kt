package app.onboarding

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils

/**
 * Shows the fragment's layout while the description is outside the scroll view's
 * visible bounds and hides it otherwise.
 */
class ScrollListener(private val fragment: OnboardingFragment) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            // The layout is shown while the description lies outside the scroll view's visible
            // area, and hidden otherwise.
            if (!ViewUtils.isViewWithinBounds(
                    fragment.binding.scrollView, fragment.binding.description
                )
            ) {
                ViewUtils.show(
                    fragment.binding.layout
                )
            } else {
                ViewUtils.setGone(
                    fragment.binding.layout
                )
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
