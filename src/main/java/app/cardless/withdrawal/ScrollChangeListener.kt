/*
 * Hides the success screen's footer while totalText lies within the scroll view's visible bounds
 * and shows it otherwise, rechecking on every scroll change. NullPointerExceptions from missing
 * views are logged instead of thrown.
 */
package app.cardless.withdrawal

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity

class ScrollChangeListener(
    private val successActivity: CardlessWithdrawalSuccessActivity
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val totalVisible = try {
            ViewUtils.isViewWithinBounds(successActivity.binding.scrollView!!, successActivity.binding.totalText)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
            // Returning here leaves the footer with whatever visibility it had before.
            return
        }
        try {
            if (totalVisible) {
                ViewUtils.setGone(successActivity.binding.footerFrame)
            } else {
                ViewUtils.show(successActivity.binding.footerFrame)
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
