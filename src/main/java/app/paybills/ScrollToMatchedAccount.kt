/*
 * Reloads a PayBillsFragmentV2's source account list, then selects and smoothly scrolls to each
 * entry matching the fragment's current account or selected card. A failure on an entry falls back
 * to the saved selectedPosition and is reported to CrashReporter.
 */
package app.paybills

import app.auth.CrashReporter
import app.util.removeSpaces
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ScrollToMatchedAccount(
    @JvmField val fragment: PayBillsFragmentV2
) : Runnable {

    override fun run() {
        fragment.sourceAccountAdapter.setAccounts(fragment.accounts)

        for ((index, value) in fragment.accounts.withIndex()) {
            try {
                // Match by account number unless a card account is selected
                if (fragment.selectedCardAccount == null) {
                    if (
                        value.accountNumber.removeSpaces() == fragment.accountNumber.removeSpaces()
                    ) {
                        fragment.sourceAccountAdapter.setSelectedPosition(index)
                        fragment.binding.recyclerList.smoothScrollToPosition(index)
                    }
                } else {
                    // An entry without cardAccountData yields null here, so it never equals the
                    // selected card's space-stripped number.
                    if (
                        value.cardAccountData?.decryptCardNumber?.removeSpaces() == fragment.selectedCardAccount!!.decryptCardNumber.removeSpaces()
                    ) {
                        fragment.sourceAccountAdapter.setSelectedPosition(index)
                        fragment.binding.recyclerList.smoothScrollToPosition(index)
                    }
                }
            } catch (e: Exception) {
                // Runs once for each entry that throws; a null selectedPosition scrolls to index
                // 0.
                fragment.sourceAccountAdapter.setSelectedPosition(fragment.selectedPosition)
                fragment.binding.recyclerList.smoothScrollToPosition(
                    fragment.selectedPosition ?: 0
                )
                CrashReporter.logException(e)
            }
        }
    }

}
