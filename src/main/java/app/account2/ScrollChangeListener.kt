/*
 * On every scroll change, checks whether dateText lies within the scroll container's bounds and
 * swaps the UI: in bounds the dashboard card shows while the list state and avatar hide, and out
 * of bounds the reverse.
 */
package app.account2

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.isViewWithinBounds
import app.util.setGone
import app.util.show

class ScrollChangeListener(private val fragment: MoreFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // A null binding view, including the !! on scrollContainer, throws here; it is logged and
        // this update is skipped.
        val isWithinBounds: Boolean = try {
            fragment.binding.scrollContainer!!.isViewWithinBounds(fragment.binding.dateText)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
            return
        }

        try {
            if (isWithinBounds) {
                fragment.dashboardActivity.setCardVisible(true)
                fragment.binding.listState.root.setGone()
                fragment.binding.avatar.setGone()
            } else {
                fragment.dashboardActivity.setCardVisible(false)
                fragment.binding.listState.root.show()
                fragment.binding.avatar.show()
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
            return
        }
    }
}
