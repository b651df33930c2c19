/*
 * Stores the account picked in the list as the activity's selected account and shows that
 * account's currency symbol in the account name view.
 */
package app.transfer2

import app.accounts.ui.AccountAdapter
import app.auth.FormatUtils
import com.garvanix.android.models.Account
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity

internal class AccountSelectedListener(private val activity: PayBillsViaQRActivity) :
    AccountAdapter.AccountSelectListener {
    override fun onAccountSelected(account: Account) {
        activity.selectedAccount = account
        val balance = FormatUtils.getCurrencySymbol(account.formatCurrency.name)
        activity.binding.accountName.text = balance
    }
}
