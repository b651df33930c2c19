/*
 * Passes a tapped compact-list bank to the fragment, but drops taps while a refresh runs.
 */
package app.transfer

import app.cardless.bank.CompactBankAdapter
import com.garvanix.android.models.BankData

class BankChangeHandler(val fragment: FundTransferFragment) : CompactBankAdapter.CompactBankClickListener {
    override fun onBankClick(data: BankData) =
        fragment.binding.run { if (!refreshLayout.isRefreshing) fragment.applyBankSelection(data) }
}
