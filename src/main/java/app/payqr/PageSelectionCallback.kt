/*
 * Reacts to the saved-payments pager changing page by clearing the row selection in the saved
 * payments list. It then refreshes the pager adapter on a later main-thread turn by posting
 * NotifyAdapterTask to the pager. Scroll and scroll-state events are ignored.
 */
package app.payqr

import android.annotation.SuppressLint
import androidx.viewpager2.widget.ViewPager2
import app.auth.CrashReporter
import app.injection.holder.SavedPaymentsFragment
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

internal class PageSelectionCallback(
    private val activity: SavedPaymentsViaQRActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        try {
            // If this cast fails, the outer handler logs the exception and the refresh is never
            // posted.
            val pagerFragment = activity.pagerAdapter.activity as SavedPaymentsFragment
            try {
                pagerFragment.savedPaymentsAdapter.let {
                    // -1 leaves no row selected.
                    it.selectedPosition = -1
                    it.notifyDataSetChanged()
                }
            } catch (e: IllegalArgumentException) {
                CrashReporter.logException(e)
            }
            activity.binding.pager.post(NotifyAdapterTask(activity))
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
