/*
 * Rebuilds the biller list of PayBillsFragmentV2 whenever a message with what 100 reaches the
 * handler, using the fragment's category filter, its selected card or account, and its search
 * text. Both branches run the same pipeline: keep groups whose category matches, pick each group's
 * billers by payment source, flatten them, drop duplicate ids, then pass the list to
 * setBillerList. The search branch adds a name match. Both branches then toggle the header lists
 * and the empty icon from the adapter's item count, and record in filterActive whether a search
 * was applied.
 */
package app.paybills

import android.os.Handler
import android.os.Message
import app.util.StringUtils
import app.util.isVisible
import app.util.setGone
import app.util.show
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class BillFilterHandler(private val fragment: PayBillsFragmentV2) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // Other message codes are ignored and go straight to return false.
        if (msg.what == 100) {
            fragment.apply {
                if (binding.header.searchField.trimmedText().isNotEmpty()) {
                    // Search text present: billers must also match it, comparing letters only
                    val subBillerList = billGroups.filter {
                        // Category names are lowercased and then compared ignoring case, so
                        // "Utilities" and "UTILITIES" both match a categoryFilter of "utilities".
                        StringUtils.toLowerCase(it.category.name)
                            .equals(StringUtils.toLowerCase(categoryFilter), true)
                    }.map {
                        val card = selectedCardAccount
                        val account = selectedAccount
                        // A selected card takes precedence over a selected account; both are read
                        // again for each group.
                        when {
                            card != null -> {
                                // Card accounts: billers that allow card payment in the card's currency
                                it.biller.filter { biller ->
                                    biller.formatIsCCAllowed == true && card.accountCurrency == biller.currencyName
                                }
                            }
                            account != null -> {
                                // Bank accounts: billers in the account's currency; no currency counts as 17
                                it.biller.filter { biller ->
                                    (biller.currencyId?.toInt()
                                        ?: 17).equals(
                                        account.formatCurrency.id)
                                }
                            }
                            else -> {
                                // No account selected: only billers in currency 17
                                it.biller.filter { biller ->
                                    biller.currencyId?.toInt()
                                        ?: 17 == 17
                                }
                            }
                        }

                    }.flatten().filter {
                        // Names and search text are lowercased and stripped to letters, then
                        // compared for equality, not containment. A biller named "A-1 Water"
                        // becomes "awater", so it matches a search of "a water" but not "water".
                        StringUtils.toLowerCase(it.name.toString()).filter { s -> s.isLetter() }
                            .equals(
                                StringUtils.toLowerCase(binding.header.searchField.trimmedText())
                                    .filter { s -> s.isLetter() },
                                true
                            )
                    }.distinctBy { it.id }
                    // setBillerList runs first because the visibility checks below read
                    // billerAdapter.itemCount, which must reflect the new list.
                    setBillerList(subBillerList)
                    // Layout changes apply only while the header search field is visible;
                    // otherwise only the list and filterActive change.
                    if (binding.header.searchField.isVisible) {
                        // An empty result hides all three lists, shows the empty icon and gives
                        // the search field the danger background; any result shows only
                        // lockableList.
                        if (billerAdapter.itemCount == 0) {
                            binding.header.primaryList.setGone()
                            binding.header.secondaryList.setGone()
                            binding.header.lockableList.setGone()
                            binding.header.emptyIcon.show()
                            binding.header.searchField.setBackgroundResource(R.drawable.input_bg_danger)
                        } else {
                            binding.header.primaryList.setGone()
                            binding.header.secondaryList.setGone()
                            binding.header.lockableList.show()
                            binding.header.emptyIcon.setGone()
                            binding.header.searchField.setBackgroundResource(R.drawable.input_bg)
                        }
                    }
                    filterActive = true
                } else {
                    // Without search text the pipeline is the same except for the name match, so
                    // every biller in the category that passes the currency check is listed.
                    val subBillerList = billGroups.filter {
                        StringUtils.toLowerCase(it.category.name)
                            .equals(StringUtils.toLowerCase(categoryFilter), true)
                    }.map {
                        val card = selectedCardAccount
                        val account = selectedAccount
                        when {
                            card != null -> {
                                // Card accounts: billers that allow card payment in the card's currency
                                it.biller.filter { biller ->
                                    biller.formatIsCCAllowed == true && card.accountCurrency == biller.currencyName
                                }
                            }
                            account != null -> {
                                // Bank accounts: billers in the account's currency; no currency counts as 17
                                it.biller.filter { biller ->
                                    biller.currencyId?.toInt() ?: 17 == account.formatCurrency.id
                                }
                            }
                            else -> {
                                // No account selected: only billers in currency 17
                                it.biller.filter { biller ->
                                    biller.currencyId?.toInt() ?: 17 == 17
                                }
                            }
                        }
                    }.flatten().distinctBy { it.id }
                    setBillerList(subBillerList)
                    if (binding.header.searchField.isVisible) {
                        if (billerAdapter.itemCount == 0) {
                            binding.header.primaryList.setGone()
                            binding.header.secondaryList.setGone()
                            binding.header.lockableList.setGone()
                            binding.header.emptyIcon.show()
                            binding.header.searchField.setBackgroundResource(R.drawable.input_bg_danger)
                        } else {
                            binding.header.primaryList.setGone()
                            binding.header.secondaryList.setGone()
                            binding.header.lockableList.show()
                            binding.header.emptyIcon.setGone()
                            binding.header.searchField.setBackgroundResource(R.drawable.input_bg)
                        }
                    }
                    // filterActive is false here even though the category and currency filters
                    // were still applied.
                    filterActive = false
                }
            }
        }
        // Returning false lets the Handler's own handleMessage also process the message.
        return false
    }
}
