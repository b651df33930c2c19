/*
 * Marks the given position as selected in the activity's adapter, then smooth-scrolls the account
 * list to it. The adapter must already be non-null when this runs.
 */
package app.transfer2

import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity

internal class ScrollToPositionTask(private val activity: PayBillsViaQRActivity, private val position: Int) : Runnable{
    override fun run() {
        val adapter = activity.adapter
        adapter!!.setSelectedPosition(position)
        activity.binding.accountList.smoothScrollToPosition(position)
    }

}
