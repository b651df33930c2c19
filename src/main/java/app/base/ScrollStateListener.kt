package app.base

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2

// ViewTreeObserver callback to control visibility of the main toolbar when main views scroll out of position
class ScrollStateListener(
    private val activity: PayBillsSuccessActivityV2
) : ViewTreeObserver.OnScrollChangedListener {

    /**
     * Runs on every scroll change, so the toolbar follows the label's position continuously.
     */
    override fun onScrollChanged() {
        // attempt to reference the views
        try {
            activity.binding.apply {
                val scroll = scrollView
                val toolbar = appBar.root
                val messageView = activity.binding.primaryLabel
                // the toolbar is shown only while the label is outside the visible scroll area
                ViewUtils.setVisibleOrGone(toolbar, !ViewUtils.isViewWithinBounds(scroll, messageView))
            }
        } catch (error: NullPointerException) {
            // A NullPointerException from the view lookups is logged and swallowed, and the
            // toolbar keeps its previous visibility.
            CrashReporter.logException(error)
        }
    }
}
