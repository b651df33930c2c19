/*
 * Runs on each scroll of the fragment's scroll view and checks whether the notice text lies within
 * the view's bounds. While the notice is visible, the footer frame is flat with the base surface
 * color. Otherwise it gets 2 dp elevation and the secondary surface color. Both paths hide the
 * dashboard card. A NullPointerException in either stage is logged and ends that callback.
 */
package app.creditcard

import android.util.TypedValue
import android.view.ViewTreeObserver
import com.garvanix.android.R
import app.auth.CrashReporter.logException
import app.util.isViewWithinBounds

class DashboardScrollListener(private val fragment: CreditCardDetailFragment) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {

        val isNoticeVisible: Boolean

        try {
            // The !! turns a missing scroll view into the NullPointerException caught below, so
            // the callback returns before restyling.
            val scrollView = fragment.binding.scrollView!!
            val labelView = fragment.binding.noticeText
            isNoticeVisible = scrollView.isViewWithinBounds(labelView)
        } catch (ex: NullPointerException) {
            logException(ex)
            return
        }

        try {
            if (isNoticeVisible) {
                fragment.dashboardActivity.setCardVisible(false)
                fragment.binding.footerFrame
                    .elevation = fragment.resources.displayMetrics.run { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, this) }
                fragment.binding.footerFrame.setBackgroundColor(fragment.requireContext().getColor(R.color.surface_base_default_light))
            } else {
                fragment.dashboardActivity.setCardVisible(false)
                fragment.binding.footerFrame
                    .elevation = fragment.resources.displayMetrics.run { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, this) }
                fragment.binding.footerFrame.setBackgroundColor(fragment.requireContext().getColor(R.color.surface_secondary_light))
            }
        } catch (ex: NullPointerException) {
            logException(ex)
            return
        }
    }
}
