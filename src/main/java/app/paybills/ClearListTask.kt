/*
 * Runnable that empties the fragment's source account adapter by giving it a new empty list.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ClearListTask(val fragment: PayBillsFragmentV2) : Runnable {
    override fun run() {
        fragment.sourceAccountAdapter.setFilteredAccounts(ArrayList())
    }
}
