/*
 * On every scroll change of the redemption list, checks whether emptyText lies within
 * resultsScroll's visible bounds. If it does, the search container is shown and the back controls
 * are hidden; if not, the reverse. The two sets are always toggled opposite each other.
 */
package app.cop

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment

class ScrollVisibilityListener(private val activity: RedemptionFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            when (ViewUtils.isViewWithinBounds(
                activity.binding.resultsScroll,
                activity.binding.emptyText)) {
                true -> {
                    ViewUtils.setGone(activity.binding.backContainer)
                    ViewUtils.setGone(activity.binding.backButton)
                    ViewUtils.show(activity.binding.searchContainer)
                }
                false -> {
                    ViewUtils.show(activity.binding.backContainer)
                    ViewUtils.show(activity.binding.backButton)
                    ViewUtils.setGone(activity.binding.searchContainer)
                }
            }

        } catch (e: NullPointerException) {
            // A NullPointerException during the check or the toggles is only logged. Any
            // visibility changes already made before it stay in place.
            CrashReporter.logException(e)
        }

    }

}
