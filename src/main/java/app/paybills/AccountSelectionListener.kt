/*
 * Reacts to a source-account pick on the pay-bills pager by narrowing the fragment's bill groups
 * to billers that fit that account. The result goes to filteredBillGroups, to setBillerList and to
 * both biller adapters. It works only on PayBillsFragmentV2 state, reading billGroups and
 * categoryFilter and writing the selected account fields. After filtering, it makes one biller
 * field, found by ViewMatcher, either editable or locked to the current date. Picks that arrive
 * while the list is refreshing are ignored.
 */
package app.paybills

import app.accounts.ui.AccountAdapter
import app.auth.FormatUtils
import app.util.ViewMatcher
import app.databinding.PagerListBinding
import app.resources.StringLookup
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class AccountSelectionListener(
    val binding: PagerListBinding,
    val fragment: PayBillsFragmentV2
) : AccountAdapter.AccountSelectListener {
    override fun onAccountSelected(account: Account) {

        // While the refresh indicator shows, a pick changes nothing, not even the pager state or
        // the date field.
        if (binding.refreshLayout.isRefreshing) {
            return
        }
        // Process account selection
        fragment.run {
            // An empty account dims and disables the pager and filters by currency alone.
            // categoryFilter is not applied here, and selectedAccount, selectedCardAccount and
            // sourceAccountNumber keep their previous values.
            if (account.isEmpty) {
                // No account state
                binding.pager.alpha = 0.5f
                binding.pager.isClickable = false
                binding.pager.isEnabled = false

                val filteredGroups = ArrayList<BillGroup>()
                for (group in billGroups) {
                    val filteredBillers = ArrayList<Biller>()
                    val billers = group.biller
                    for (biller in billers) {
                        // A biller with a null currencyId never matches here, unlike the non-card
                        // branch, where null counts as 17.
                        if (biller.currencyId?.toInt() == account.formatCurrency.id) {
                            filteredBillers.add(biller)
                        }
                    }
                    // Groups are kept even when no biller survives, so the adapters receive every
                    // category, possibly empty.
                    filteredGroups.add(BillGroup(group.category, filteredBillers))
                }
                filteredBillGroups = filteredGroups
                // distinctBy keeps the first biller for each id, so a biller listed in two groups
                // appears once here but still appears in both groups in the adapters.
                fragment.setBillerList(filteredGroups.flatMap { it.biller }.distinctBy { it.id })


                billerGroupGridAdapter.submitBillGroups(filteredGroups) // Update grid view
                billerGroupListAdapter.updateBillerGroups(filteredGroups) // Update list view
            } else {
                // Valid account selected
                binding.pager.alpha = 1.0f
                binding.pager.isClickable = true
                binding.pager.isEnabled = true

                // First apply the category filter
                val groups = if (categoryFilter.isNotEmpty()) {
                    val filteredGroups = ArrayList<BillGroup>()
                    for (group in billGroups) {
                        // Category matching is exact on the name; a non-empty filter that matches
                        // no group leaves nothing to show.
                        if (group.category.name == categoryFilter) {
                            filteredGroups.add(group)
                        }
                    }
                    filteredGroups
                } else {
                    billGroups
                }

                // Then filter billers by currency
                val filteredGroups = ArrayList<BillGroup>()
                // Card accounts match on currency name and also require formatIsCCAllowed. This
                // branch updates only selectedCardAccount, so selectedAccount and
                // sourceAccountNumber stay as they were.
                if (account.cardAccountData != null) {
                    val selectedCardAcct = account.cardAccountData as CardAccountData
                    selectedCardAccount = selectedCardAcct
                    for (group in groups) {
                        val filteredBillers = ArrayList<Biller>()
                        val billers = group.biller
                        for (biller in billers) {
                            if (biller.formatIsCCAllowed && biller.currencyName == selectedCardAcct.accountCurrency) {
                                filteredBillers.add(biller)
                            }
                        }
                        filteredGroups.add(BillGroup(group.category, filteredBillers))
                    }
                    filteredBillGroups = filteredGroups
                    fragment.setBillerList(filteredGroups.flatMap { it.biller }.distinctBy { it.id })

                    billerGroupGridAdapter.submitBillGroups(filteredGroups) // Update grid view
                    billerGroupListAdapter.updateBillerGroups(filteredGroups) // Update list view

                } else {
                    selectedCardAccount = null
                    selectedAccount = account
                    sourceAccountNumber = account.accountNumber
                    for (group in groups) {
                        val filteredBillers = ArrayList<Biller>()
                        val billers = group.biller
                        for (biller in billers) {
                            // Example: a biller with no currencyId is treated as id 17, so it
                            // stays only when the account's currency id is 17.
                            if ( (biller.currencyId?.toInt() ?: 17)
                                  == account.formatCurrency.id) {
                                filteredBillers.add(biller)
                            }
                        }
                        filteredGroups.add(BillGroup(group.category, filteredBillers))
                    }
                    filteredBillGroups = filteredGroups
                    fragment.setBillerList(filteredGroups.flatMap { it.biller }.distinctBy { it.id })

                    billerGroupGridAdapter.submitBillGroups(filteredGroups) // Update grid view
                    billerGroupListAdapter.updateBillerGroups(filteredGroups) // Update list view
                }
            }

            // Looked up after filtering so the check below sees the selectedCardAccount set above.
            val matchingField = billerFields.find {
                ViewMatcher.matches(it, StringLookup.get(11274))
            }

            // Handle specific Biller
            val selectedAcct = selectedCardAccount
            val selectedCardNumberValue = if (selectedAcct != null) selectedAcct.cardNumber else null

            // The field is editable only when no card number is selected and selectedBiller allows
            // scheduled recurring payments; a null selectedBiller locks it. In the empty-account
            // path selectedCardAccount is untouched, so a card chosen earlier still decides this.
            if (selectedCardNumberValue.isNullOrEmpty() && (selectedBiller?.scheduledRecurringAllowed == true)) {
                matchingField?.setEnabled(true)
                matchingField?.setBackgroundResource(R.drawable.bg_input_enabled_textfield)
                matchingField?.setTextColor(getAppContext().getColor(R.color.cl_white))
            } else {
                matchingField?.setEnabled(false)
                matchingField?.setBackgroundResource(R.drawable.bg_input_disabled_textfield)
                matchingField?.setTextColor(getAppContext().getColor(R.color.cl_light_gray))

                // A locked field is overwritten with the current date, formatted by
                // FormatUtils.formatDateGmt8 with the looked-up pattern, so any earlier entry is
                // replaced.
                val currentDate = FormatUtils.getCurrentDate()
                var toSend = FormatUtils.formatDateGmt8(
                    currentDate,
                    StringLookup.get(11275)
                )
                matchingField?.setText(toSend)
            }
        }
    }
}
