/*
 * Refreshes the fragment's source account adapter with its accounts and highlights the entry
 * matching the current account number or, when a card is selected, the decrypted card number. Each
 * match is selected and smoothly scrolled to. Errors revert to the saved position and are logged.
 */
package app.paybills

import app.auth.CrashReporter
import app.util.removeSpaces
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ScrollToSelectedAccount(
    @JvmField val fragment: PayBillsFragmentV2
) : Runnable {

    override fun run() {
        fragment.sourceAccountAdapter.setAccounts(fragment.accounts)

        for ((index, value) in fragment.accounts.withIndex()) {
            try {
                // Match by account number unless a card account is selected
                if (fragment.selectedCardAccount == null) {
                    // Account numbers match after spaces are stripped; for example, "12 34" equals
                    // "1234". Because the loop keeps going after a match, the last match wins.
                    if (
                        value.accountNumber.removeSpaces() == fragment.accountNumber.removeSpaces()
                    ) {
                        fragment.sourceAccountAdapter.setSelectedPosition(index)
                        fragment.binding.recyclerList.smoothScrollToPosition(index)
                    }
                } else {
                    if (
                        value.cardAccountData?.decryptCardNumber?.removeSpaces() == fragment.selectedCardAccount!!.decryptCardNumber.removeSpaces()
                    ) {
                        fragment.sourceAccountAdapter.setSelectedPosition(index)
                        fragment.binding.recyclerList.smoothScrollToPosition(index)
                    }
                }
            } catch (e: Exception) {
                // This fallback repeats for every failing entry, and a null selectedPosition
                // scrolls to index 0.
                fragment.sourceAccountAdapter.setSelectedPosition(fragment.selectedPosition)
                fragment.binding.recyclerList.smoothScrollToPosition(
                    fragment.selectedPosition ?: 0
                )
                CrashReporter.logException(e)
            }
        }
    }

}
