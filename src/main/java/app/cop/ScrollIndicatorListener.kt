package app.cop

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2

/**
 * Scroll listener for showing/hiding text indicator when titleText visibility changes.
 * Hides the indicator views while titleText is within the scroll bounds and shows them otherwise.
 */
class ScrollIndicatorListener(private val fragment: RedemptionFragment2) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // A NullPointerException from the binding or the view checks is reported and swallowed.
        // Visibility then stays as it was.
        try {
            val isTitleVisible = ViewUtils.isViewWithinBounds(fragment.binding.scrollView, fragment.binding.titleText)
            // The container and icon are hidden while titleText lies inside the scroll bounds.
            if (isTitleVisible) {
                ViewUtils.setGone(fragment.binding.containerLayout)
                ViewUtils.setGone(fragment.binding.iconView)
            } else {
                ViewUtils.show(fragment.binding.containerLayout)
                ViewUtils.show(fragment.binding.iconView)
            }
        } catch (exception: NullPointerException) {
            CrashReporter.logException(exception)
        }
    }
}
