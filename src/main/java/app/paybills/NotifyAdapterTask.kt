/*
 * Runnable that tells the fragment's biller pager adapter that its whole data set has changed.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class NotifyAdapterTask(val fragment: PayBillsFragmentV2) : Runnable {
    override fun run() {
        fragment.billerViewPagerAdapter.notifyDataSetChanged()
    }
}
