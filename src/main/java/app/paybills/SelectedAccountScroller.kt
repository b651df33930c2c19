/*
 * Finds the source account matching the fragment's current selection, marks it selected and
 * smoothly scrolls to it. With a selected card account, decrypted card numbers are compared.
 * Otherwise account numbers are compared against selectedAccountNumber. In both cases spaces are
 * removed first, so "1234 5678" matches "12345678". The loop does not stop at a match, so when
 * several accounts match, the last one ends up selected.
 */
package app.paybills

import app.auth.CrashReporter
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.util.StringUtils

class SelectedAccountScroller(
    private val fragment: PayBillsFragmentV2
) : Runnable {

    override fun run() {
        var i = 0
        for (cardAccount in fragment.sourceAccounts) {
            // The index is taken before incrementing, so it is the zero-based adapter position of
            // this account.
            val currentIndex = i
            i++
            try {
                val cardAccountData = fragment.selectedCardAccount
                if (cardAccountData != null) {
                    // An account without cardAccountData yields null here and is compared as such.
                    val accountCardNumber = cardAccount.cardAccountData?.decryptCardNumber?.let { StringUtils.removeSpaces(it) }
                    val selectedCardNumber = StringUtils.removeSpaces(cardAccountData.decryptCardNumber)
                    if (accountCardNumber == selectedCardNumber) {
                        fragment.sourceAccountAdapter.setSelectedPosition(currentIndex)
                        fragment.binding.recyclerList.smoothScrollToPosition(currentIndex)
                    }
                } else {
                    val accountNumber = StringUtils.removeSpaces(cardAccount.accountNumber)
                    val selectedNumber = StringUtils.removeSpaces(fragment.selectedAccountNumber)
                    if (accountNumber == selectedNumber) {
                        fragment.sourceAccountAdapter.setSelectedPosition(currentIndex)
                        fragment.binding.recyclerList.smoothScrollToPosition(currentIndex)
                    }
                }
            } catch (e: Exception) {
                fragment.sourceAccountAdapter.setSelectedPosition(fragment.fallbackPosition)
                CrashReporter.logException(e)
            }
        }
    }
}
