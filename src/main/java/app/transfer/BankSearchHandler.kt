/*
 * Filters the fund transfer screen's bank list by the search box text when a Handler delivers a
 * message whose what is 100. It pushes the result into both of the fragment's bank adapters and
 * switches between the bank lists and a no-results text. The query, the banks, the adapters and
 * the view state are all read from FundTransferFragment.
 */
package app.transfer

import com.garvanix.android.R

import android.os.Handler
import android.os.Message
import app.util.StringUtils
import app.util.ViewUtils
import app.util.trimmedText

class BankSearchHandler(val fragment: FundTransferFragment) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Any other message is ignored. The method always returns false, so under the Android
        // Handler contract the Handler's own handleMessage still runs afterwards.
        if (msg.what == 100) {
            // The query and each bank name are normalized and stripped to letters before
            // comparison, so spaces, digits and punctuation do not count. An empty query matches
            // every bank.
            val query = StringUtils.normalize(fragment.binding.bannerCarousel.bankSearchInput.trimmedText())
                .filter { it.isLetter() }

            val filteredBanks = fragment.banks
                .filter { bank ->
                    val nameClean = StringUtils.normalize(bank.name).filter { it.isLetter() }
                    nameClean.contains(query, ignoreCase = true)
                }
                .distinctBy { it.id }

            fragment.bankListAdapter.setBanks(filteredBanks)
            fragment.compactBankAdapter.setBanks(filteredBanks)

            // With no matches and a focused field, both lists are hidden. With no matches and no
            // focus, nothing below changes visibility.
            if (filteredBanks.isEmpty() && fragment.binding.bannerCarousel.bankSearchInput.isFocused) {
                ViewUtils.setGone(fragment.binding.bannerCarousel.firstList)
                ViewUtils.setGone(fragment.binding.bannerCarousel.secondList)
                ViewUtils.show(fragment.binding.bannerCarousel.noBanksText)
                fragment.binding.bannerCarousel.bankSearchInput.setBackgroundResource(R.drawable.edittext_rec_view)
                return false
            }
            // Shows only one list, chosen by isBankGridVisible; the other list keeps whatever
            // visibility it had.
            if (fragment.transferType == hhk.g_2.a(35546)) {
                if (fragment.binding.bannerCarousel.bankSearchInput.isFocused) {
                    if (fragment.isBankGridVisible) {
                        ViewUtils.show(fragment.binding.bannerCarousel.firstList)
                    }
                    else {
                        ViewUtils.show(fragment.binding.bannerCarousel.secondList)
                    }
                    ViewUtils.setGone(fragment.binding.bannerCarousel.noBanksText)
                    fragment.binding.bannerCarousel.bankSearchInput.setBackgroundResource(R.drawable.edit_and_outline)
                }
            }
        }
        return false
    }
}
