/*
 * On every scroll change, hides the header while valueText lies within the scroll view's visible
 * bounds and shows it otherwise. A NullPointerException from the binding or the !! is logged
 * instead of crashing the scroll.
 */
package order.checkbook.result

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui.order_checkbook.result.OrderCheckbookSuccessActivity

class ScrollChangeListener(private val activity: OrderCheckbookSuccessActivity) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            if (ViewUtils.isViewWithinBounds(activity.binding.scrollView!!, activity.binding.valueText)
            ) {
                ViewUtils.setGone(activity.binding.header.root)
            } else {
                ViewUtils.show(activity.binding.header.root)
            }
        } catch (npe: NullPointerException) {
            CrashReporter.logException(npe)
        }
    }

}
