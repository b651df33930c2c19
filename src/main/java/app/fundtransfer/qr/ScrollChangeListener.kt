/*
 * On each scroll of the QR transfer screen, shows the bottom action bar only while the submit
 * button lies outside the scroll view's bounds.
 */
package app.fundtransfer.qr

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.isViewWithinBounds
import app.util.ViewUtils.setVisibleOrGone
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

class ScrollChangeListener(val activity: FundTransferViaQRActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            // A NullPointerException while reading any of the three binding views is reported and
            // ends the callback without changing visibility.
            val scrollView = try { activity.binding.scrollView } catch (e: NullPointerException) {
                CrashReporter.logException(e); return
            }

            val bottomActions =
                try { activity.binding.bottomActions } catch (e: NullPointerException) {
                    CrashReporter.logException(e); return
                }

            val submitButton =
                try { activity.binding.submitButton } catch (e: NullPointerException) {
                    CrashReporter.logException(e); return
                }

            // For example, once the submit button scrolls into view, this is false and the bottom
            // bar is gone.
            val shouldBeVisible = !scrollView.isViewWithinBounds(submitButton)

            setVisibleOrGone(bottomActions, shouldBeVisible)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
