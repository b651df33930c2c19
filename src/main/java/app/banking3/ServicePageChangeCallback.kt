/*
 * On each page selection in the payee dialog, clears the saved-biller selection in the adapter's
 * BillerListFragment and redraws that list. It then posts AdapterRefreshRunnable to the pager, so
 * the biller pager adapter refreshes on a later pass of the message queue rather than inside this
 * callback. Exceptions are logged to CrashReporter.
 */
package app.banking3

import android.annotation.SuppressLint
import androidx.viewpager2.widget.ViewPager2
import app.billers2.BillerListFragment
import app.auth.CrashReporter

class ServicePageChangeCallback(val fragmentRef: PayeeSelectionDialog) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        try {
            val current = fragmentRef.billerPagerAdapter.fragment as BillerListFragment
            current.savedBillerAdapter.selectedPosition = -1
            current.savedBillerAdapter.notifyDataSetChanged()
            fragmentRef.binding.pager.post(AdapterRefreshRunnable(fragmentRef))
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
