/*
 * On each scroll of the success activity's view tree, hides rowLayoutOne while amountLabel lies
 * within the scroll view's bounds and shows it again otherwise. Each of the three steps catches
 * NullPointerException, logs it and stops, so a missing binding or view skips this update instead
 * of crashing.
 */
package app.settlement

import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.databinding.LayoutBindingBase as UpdateSettlementAccountSuccessBinding
import app.util.ViewUtils
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountSuccessActivity

class ScrollChangeListener(val activity: UpdateSettlementAccountSuccessActivity) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        var isScrolledToBottom: Boolean
        val binding: UpdateSettlementAccountSuccessBinding
        try {
            binding = activity.binding
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
            return
        }
        try {
            isScrolledToBottom = ViewUtils.isViewWithinBounds(
                binding.scrollView!!,
                activity.binding.amountLabel
            )
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
            return
        }
        try {
            // The check runs on every scroll event, so the row reappears as soon as the label
            // leaves the bounds.
            if (isScrolledToBottom) {
                ViewUtils.setGone(activity.binding.rowLayoutOne)
            } else {
                ViewUtils.show(activity.binding.rowLayoutOne)
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
