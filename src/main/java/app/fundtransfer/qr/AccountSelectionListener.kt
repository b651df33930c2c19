/*
 * Stores the chosen account on the QR fund transfer screen and shows, as the account label, the
 * currency symbol taken from the account's formatCurrency name.
 */
package app.fundtransfer.qr

import app.accounts.ui.AccountAdapter
import app.auth.getCurrencySymbol
import com.garvanix.android.models.Account
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

class AccountSelectionListener(val activity: FundTransferViaQRActivity) : AccountAdapter.AccountSelectListener {
    override fun onAccountSelected(account: Account) {
        activity.account = account
        activity.binding.accountName.text = account.formatCurrency.name.getCurrencySymbol()
    }
}
