/*
 * Toggles PayBillsSuccessActivity's summary header as the content scrolls, rechecking the
 * subtitle's position on every scroll change it receives as a ViewTreeObserver listener.
 */
package pay_bills.viewmodel

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import com.garvanix.android.ui.pay_bills.PayBillsSuccessActivity
import app.util.ViewUtils

class ScrollLayoutToggler(
        private val activity: PayBillsSuccessActivity
) : ViewTreeObserver.OnScrollChangedListener {

    // Hides the summary header while the subtitle is within the scroll view's bounds.
    override fun onScrollChanged() {
        // A NullPointerException from a missing binding view, including the contentScroll !!
        // check, is logged instead of crashing the scroll callback.
        try {
            val isVisible = ViewUtils.isViewWithinBounds(activity.binding.contentScroll!!, activity.binding.subtitleView)
            val header = activity.binding.summaryHeader.root
            if (isVisible) ViewUtils.setGone(header) else ViewUtils.show(header)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }

}
