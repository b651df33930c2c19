/*
 * Runs on every scroll change. While the total text lies within the scroll container's bounds, the
 * right pane and logo are hidden; otherwise they are shown. A NullPointerException raised while
 * reading the binding or its views is passed to CrashReporter instead of escaping the callback.
 */
package app.ui.callbacks5

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils

class ScrollChangeListener(val owner: UitfFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val binding = owner.binding
            val scrollView = binding.scrollContainer
            val v = binding.totalText
            // Header pieces are hidden while the total text is on screen
            val within = ViewUtils.isViewWithinBounds(scrollView, v)
            if (within) {
                ViewUtils.setGone(owner.binding.rightPane)
                ViewUtils.setGone(owner.binding.logo)
            } else {
                ViewUtils.show(owner.binding.rightPane)
                ViewUtils.show(owner.binding.logo)
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
