/*
 * Runnable that puts a new account list into the fragment's source account adapter, then walks the
 * fragment's full account list to find and highlight the current source. If a card account is
 * selected, accounts are matched by card number with spaces removed. Otherwise they are matched by
 * the stored source account number. If an exception is thrown while matching, the selection falls
 * back to the fragment's pending position and the exception is reported.
 */
package app.paybills

import app.auth.CrashReporter
import app.util.StringUtils
import com.garvanix.android.models.Account
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class AccountListUpdater(
    val fragment: PayBillsFragmentV2,
    val accounts: ArrayList<Account>,
) : Runnable {
    override fun run() {
        fragment.sourceAccountAdapter.setFilteredAccounts(accounts)
        // The loop does not stop at a match, so if several accounts match, the last one's index
        // stays selected.
        for ((i, account) in fragment.allAccounts.withIndex()) {
            try {
                val selectedCard = fragment.selectedCardAccount
                if (selectedCard != null) {
                    val cardAccountData = account.cardAccountData
                    // Removing spaces on both sides lets "1234 5678" match "12345678". A null card
                    // data or card number makes the left side null, so that account matches only
                    // if the right side is null too.
                    if (cardAccountData?.decryptCardNumber?.let { StringUtils.removeSpaces(it) } == StringUtils.removeSpaces(selectedCard.decryptCardNumber)) {
                        fragment.sourceAccountAdapter.setSelectedPosition(i)
                        fragment.binding.recyclerList.smoothScrollToPosition(i)
                    }
                } else {
                    // With no card selected, a match only sets the selection here and does not
                    // scroll.
                    if (StringUtils.removeSpaces(account.accountNumber) == StringUtils.removeSpaces(
                            fragment.sourceAccountNumber
                        )
                    ) {
                        fragment.sourceAccountAdapter.setSelectedPosition(i)
                    }
                }
            } catch (e: Exception) {
                fragment.sourceAccountAdapter.setSelectedPosition(fragment.pendingPosition)
                // A null pending position scrolls to the top, index 0.
                fragment.binding.recyclerList.smoothScrollToPosition(fragment.pendingPosition ?: 0)
                CrashReporter.logException(e)
            }
        }
    }
}
