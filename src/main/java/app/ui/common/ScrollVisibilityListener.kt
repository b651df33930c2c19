/*
 * When notified of a scroll change on the direct investment screen, hides or shows the sticky
 * header and scroll-to-top button, depending on whether the title is still inside the scroll
 * view's bounds.
 */
package app.ui.common

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment

class ScrollVisibilityListener(private val screen: DirectInvestmentFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            // The sticky header and scroll-to-top button are only shown once the title has scrolled away
            val isTitleVisible = ViewUtils.isViewWithinBounds(screen.binding.scrollView, screen.binding.titleText)
            if (isTitleVisible) {
                ViewUtils.setGone(screen.binding.stickyLayout)
                ViewUtils.setGone(screen.binding.scrollToTopButton)
            } else {
                ViewUtils.show(screen.binding.stickyLayout)
                ViewUtils.show(screen.binding.scrollToTopButton)
            }
        } catch (exception: NullPointerException) {
            CrashReporter.logException(exception)
        }
    }
}
