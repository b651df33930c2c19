package app.cop

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui.uitf.redemption.RedemptionSuccessActivity

/**
 * Scroll listener for RedemptionSuccessActivity to hide content indicator when title is visible.
 * Toggles visibility of the content indicator based on whether titleText is within scroll bounds.
 */
class SuccessScrollListener(private val activity: RedemptionSuccessActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // A NullPointerException from the binding is reported and swallowed, and contentLayout
        // stays as it was.
        try {
            val isTitleVisible = ViewUtils.isViewWithinBounds(activity.binding.scrollView, activity.binding.titleText)
            // contentLayout is hidden exactly while titleText lies within the scroll view's
            // bounds.
            if (isTitleVisible) ViewUtils.setGone(activity.binding.contentLayout)
            else ViewUtils.show(activity.binding.contentLayout)
        } catch (exception: NullPointerException) {
            CrashReporter.logException(exception)
        }
    }
}
