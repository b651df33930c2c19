/*
 * Handles bank search messages: on message 100 it keeps the activity's cached banks whose
 * letters-only, lowercase name contains the letters-only, lowercase query. It drops banks whose
 * short name was already seen and gives the result to both bank adapters. It then shows a list,
 * the not-found text or neither, and sets the search input's background, depending on whether any
 * banks remain and whether the input has focus.
 */
package app.payees.add

import android.os.Handler
import android.os.Message
import app.util.ViewUtils
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2
import java.util.Locale

/**
 * Handler.Callback for the bank search in
 * [ManageSavedPayeesAddActivityV2]. On message 100, filters
 * the bank list by search text, deduplicates by short name,
 * and updates the adapters and view visibility.
 */
class BankSearchHandler(
    private val activity: ManageSavedPayeesAddActivityV2
) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            100 -> {
                val binding = activity.binding
                val allBanks = activity.cachedBanks

                // Only letters are compared: the query "B.D.O" becomes "bdo" and matches the name
                // "BDO Unibank", which becomes "bdounibank". A query with no letters becomes empty
                // and matches every bank.
                val filteredBanks = allBanks.filter { bank ->
                    bank.name
                        .lowercase(Locale.getDefault())
                        .filter { it.isLetter() }
                        .contains(
                            binding.formBinding.bankSearchInput.trimmedText()
                                .lowercase(Locale.getDefault())
                                .filter { it.isLetter() },
                            ignoreCase = true
                        )
                }

                // Deduplicate by short name
                val seenIds = mutableSetOf<String?>()
                // Set.add returns false for a short name already in the set, so only the first
                // bank for each short name is kept; all null short names share one key.
                val dedupedBanks = filteredBanks.filter { seenIds.add(it.shortName) }

                activity.bankListAdapter.setBanks(dedupedBanks)
                activity.compactBankAdapter.setBanks(dedupedBanks)

                // The not-found state needs focus; with no results and no focus, the else branch
                // only hides the not-found text and shows no list.
                if (dedupedBanks.isEmpty() && binding.formBinding.bankSearchInput.isFocused) {
                    ViewUtils.setGone(binding.formBinding.compactBankList)
                    ViewUtils.setGone(binding.formBinding.bankList)
                    ViewUtils.show(binding.formBinding.notFoundText)
                    binding.formBinding.bankSearchInput.setBackgroundResource(R.drawable.edittext_active)
                } else {
                    if (binding.formBinding.bankSearchInput.isFocused) {
                        if (activity.useCompactList) {
                            ViewUtils.show(binding.formBinding.compactBankList)
                        } else {
                            ViewUtils.show(binding.formBinding.bankList)
                        }
                    }
                    ViewUtils.setGone(binding.formBinding.notFoundText)
                    binding.formBinding.bankSearchInput.setBackgroundResource(R.drawable.edittext_active_white)
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }
}
