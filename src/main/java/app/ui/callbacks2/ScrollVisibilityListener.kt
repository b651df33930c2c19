/*
 * Recomputes the header bar's visibility from scratch on every scroll change, keeping no state
 * between calls.
 */
package app.ui.callbacks2

import android.view.ViewTreeObserver
import app.auth.logException as logReported
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import app.util.ViewUtils.isViewWithinBounds
import app.util.visibleOrGone

/**
 * Shows the header bar only while the date text is not within the scroll view's bounds.
 */
class ScrollVisibilityListener(
    val activity: FundTransferSuccessActivity
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            val binding = activity.binding
            // A missing scrollView makes the !! throw; the catch below logs it and leaves the
            // header unchanged.
            val scroller = binding.scrollView!!
            val header = binding.headerBar
            val meta = binding.dateText
            val visible = !isViewWithinBounds(scroller, meta)
            header.visibleOrGone = visible

        } catch (error: NullPointerException) {
            // Only NullPointerException is caught; other exceptions propagate to the caller.
            error.logReported()
        }
    }
}
