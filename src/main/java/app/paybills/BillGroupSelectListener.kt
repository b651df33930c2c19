/*
 * Passes a bill-group click from BillGroupAdapter to the fragment's group selection. Clicks made
 * while the refresh layout is refreshing are dropped.
 */
package app.paybills

import com.garvanix.android.models.BillGroup
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.billers.BillGroupAdapter

class BillGroupSelectListener(val fragment: PayBillsFragmentV2) : BillGroupAdapter.OnBillGroupClickListener {
    override fun onBillGroupClick(group: BillGroup) {
        if (fragment.binding.refreshLayout.isRefreshing.not()) {
            fragment.showBillGroupSelection(group)
        }
    }
}
