/*
 * Passes a bill-group click from BillerGroupAdapter to the fragment's group selection. Clicks are
 * ignored while the refresh layout is refreshing.
 */
package app.paybills

import com.garvanix.android.models.BillGroup
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.billers.BillerGroupAdapter

class BillGroupChangeListener(val fragment: PayBillsFragmentV2) : BillerGroupAdapter.OnGroupClickListener {
    override fun onGroupClick(group: BillGroup) {
        if (fragment.binding.refreshLayout.isRefreshing.not()) {
            fragment.showBillGroupSelection(group)
        }
    }
}
