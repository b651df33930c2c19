/*
 * Scroll listener that hides the bottom container and avatar while priceText lies within
 * contentScroll's bounds and shows them otherwise. On every scroll it also hides the dashboard
 * card. A NullPointerException inside is logged through CrashReporter rather than thrown from the
 * callback.
 */
package app.ui.handlers

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils

class ScrollVisibilityListener(
    val fragment: UitfListFragment
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val contentScroll = fragment.binding.contentScroll
            val priceText = fragment.binding.priceText
            val isPriceTextVisible = ViewUtils.isViewWithinBounds(contentScroll, priceText)
            if (isPriceTextVisible) {
                ViewUtils.setGone(fragment.binding.bottomContainer)
                ViewUtils.setGone(fragment.binding.avatarImage)
            } else {
                ViewUtils.show(fragment.binding.bottomContainer)
                ViewUtils.show(fragment.binding.avatarImage)
            }
            fragment.dashboardActivity.setCardVisible(false)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
