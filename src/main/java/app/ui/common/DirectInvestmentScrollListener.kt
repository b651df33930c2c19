/*
 * On each scroll change of the direct-investment screen, hides the card frame and icon while the
 * title view lies within the scroll view's bounds. Otherwise it shows both.
 */
package app.ui.common

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity

class DirectInvestmentScrollListener(private val activity: DirectInvestmentActivity):ViewTreeObserver.OnScrollChangedListener{
    override fun onScrollChanged() {
        try {
            if (ViewUtils.isViewWithinBounds(activity.binding.scrollView,
                    activity.binding.titleView
                )) {
                ViewUtils.setGone(activity.binding.cardFrame)
                ViewUtils.setGone(activity.binding.iconView)
            } else {
                ViewUtils.show(activity.binding.cardFrame)
                ViewUtils.show(activity.binding.iconView)
            }
        } catch (e: NullPointerException) {
            // A NullPointerException is reported to CrashReporter instead of propagating out of
            // the scroll callback. Other exceptions still propagate.
            CrashReporter.logException(e)
        }
    }
}
