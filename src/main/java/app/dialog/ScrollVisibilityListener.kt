package app.dialog

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils

/**
 * This runs on every scroll change, so the header state follows titleText as it enters or leaves
 * the scroll view.
 */
class ScrollVisibilityListener(@JvmField val accountsFragment: AccountsFragment) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // A null scrollView makes the !! throw. The exception is logged here so a scroll callback
        // cannot crash the app.
        try {
            // Check whether the title text lies within the bounds of the scroll view.
            if (ViewUtils.isViewWithinBounds(
                    accountsFragment.binding.scrollView!!,
                    accountsFragment.binding.titleText
                )
            ) {
                // Within bounds: hide the header frame and the avatar.
                accountsFragment.dashboard.setCardVisible(true)
                ViewUtils.setGone(accountsFragment.binding.header.frame)
                ViewUtils.setGone(accountsFragment.binding.avatar)
            } else {
                // Out of bounds: show the header frame and the avatar.
                accountsFragment.dashboard.setCardVisible(false)
                ViewUtils.show(accountsFragment.binding.header.frame)
                ViewUtils.show(accountsFragment.binding.avatar)
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
