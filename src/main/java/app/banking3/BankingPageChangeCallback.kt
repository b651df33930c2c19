/*
 * Whenever the pager settles on a new page, clears the selected row in the current
 * BankingServicesFragment and redraws its list, then refreshes the pager's own adapter. Any
 * exception, such as currentFragment not being a BankingServicesFragment, is logged to
 * CrashReporter rather than thrown.
 */
package app.banking3

import androidx.viewpager2.widget.ViewPager2
import app.auth.CrashReporter
import app.banking.ui.BankingServicesFragment

class BankingPageChangeCallback(val fragmentRef: BankingServiceFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        try {
            val current = fragmentRef.adapter.currentFragment as BankingServicesFragment
            current.adapter.selectedPosition = -1
            current.adapter.notifyDataSetChanged()
            val current2 = fragmentRef.binding.pager.adapter
            current2?.notifyDataSetChanged()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
