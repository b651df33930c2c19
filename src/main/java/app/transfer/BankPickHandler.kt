/*
 * Applies a bank picked from the bank list to the fragment, skipping picks made during a refresh.
 */
package app.transfer

import app.cardless.bank.BankListAdapter
import com.garvanix.android.models.BankData

class BankPickHandler(val fragment: FundTransferFragment) :
    BankListAdapter.BankClickListener {
    override fun onBankClick(data: BankData) =
        fragment.binding.run { if (!refreshLayout.isRefreshing) fragment.applyBankSelection(data) }
}
