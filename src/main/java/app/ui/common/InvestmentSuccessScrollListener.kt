/*
 * On each scroll change of the success screen, sets the card frame to gone while the title view
 * lies within the scroll view's bounds. Otherwise it shows the card frame.
 */
package app.ui.common

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity

class InvestmentSuccessScrollListener(private val activity: InvestmentSuccessActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            if (ViewUtils.isViewWithinBounds(activity.binding.scrollView, activity.binding.titleView)) {
                ViewUtils.setGone(activity.binding.cardFrame)
            } else {
                ViewUtils.show(activity.binding.cardFrame)
            }
        } catch (e: NullPointerException) {
            // A NullPointerException is logged rather than thrown out of the scroll callback.
            CrashReporter.logException(e)
        }
    }
}
