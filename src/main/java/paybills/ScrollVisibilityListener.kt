/*
 * Shows the overlay frame only while the content layout is not fully within the visible scroll
 * area, rechecked on every scroll change.
 */
package paybills

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.isViewWithinBounds
import app.util.setVisibleOrGone
import com.garvanix.android.ui.pay_via_qr.failed.pay_bills.PayBillsViaQRFailedActivity

internal class ScrollVisibilityListener(
    private val activity: PayBillsViaQRFailedActivity
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            // If the content scrolls out of bounds, the frame becomes visible; once it is within
            // bounds, the frame is gone.
            with(activity.binding) {
                setVisibleOrGone(
                    frame.frame,
                    !scrollView.isViewWithinBounds(contentLayout)
                )
            }
        } catch (exception: NullPointerException) {
            // A NullPointerException is logged and the frame keeps its current visibility.
            CrashReporter.logException(exception)
        }
    }

}
