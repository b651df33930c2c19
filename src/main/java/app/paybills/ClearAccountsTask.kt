/*
 * Empties the fragment's source-account adapter by handing it a new, empty list.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ClearAccountsTask(
    private val view: PayBillsFragmentV2
) : Runnable
{
    override fun run()
    {
        view.sourceAccountAdapter
            .setFilteredAccounts(arrayListOf())
    }
}
