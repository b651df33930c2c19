/*
 * Re-filters the pay-bills biller list when it receives message 100. It takes the bill groups of
 * the selected category and keeps each group's billers whose currency fits the selected card or
 * account. When the search box has text, it also keeps only billers whose name letters contain the
 * query's letters. The result is deduplicated by id and handed to the fragment, which then gets
 * its filterActive flag set, and the empty-state views are updated.
 */
package app.paybills

import android.os.Handler
import android.os.Message
import com.garvanix.android.R
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.util.StringUtils
import app.util.ViewUtils
import app.util.trimmedText

class PayBillsFilterHandler(
    private val fragment: PayBillsFragmentV2
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Messages with any other code are left unhandled.
        if (msg.what != 100) return false
        val query = trimmedText(fragment.binding.searchInput)
        if (query.isNotEmpty()) {
            val matches = ArrayList<Biller>()
            for (group in groupsForCategory()) {
                for (biller in billersFor(group)) {
                    val name = StringUtils.toLowerCase2(biller.name.toString())
                    val left = lettersOnly(name)
                    // If the query has no letters at all, for example "123", this is empty and
                    // every biller in the filtered groups matches.
                    val right = lettersOnly(StringUtils.toLowerCase2(trimmedText(fragment.binding.searchInput)))
                    // A biller matches when its letters contain the query's letters, ignoring
                    // case. Digits, spaces and punctuation are dropped first, so "Water-Co 2"
                    // matches the query "water co".
                    if (left.contains(right, true)) {
                        matches.add(biller)
                    }
                }
            }
            applyBillerFilter(matches, true)
        } else {
            val matches = ArrayList<Biller>()
            for (group in groupsForCategory()) {
                matches.addAll(billersFor(group))
            }
            applyBillerFilter(matches, false)
        }
        // Returning false lets the Handler also run its own handleMessage for this message.
        return false
    }

    private fun groupsForCategory(): List<BillGroup> {
        // Both sides are lowercased and then compared ignoring case, so "Utilities" selects a
        // group whose category is "UTILITIES".
        val selected = StringUtils.toLowerCase2(fragment.selectedCategory)
        return fragment.billGroups.filter { group ->
            StringUtils.toLowerCase2(group.category.name).equals(selected, true)
        }
    }

    // Billers without a currency id are treated as currency 17.
    private fun billersFor(group: BillGroup): ArrayList<Biller> {
        val selectedCard = fragment.selectedCardAccount
        val matches = ArrayList<Biller>()
        // A selected card takes priority over a selected account; card matching needs
        // formatIsCCAllowed and an exact currency-name match.
        if (selectedCard != null) {
            for (b in group.biller) {
                if (b.formatIsCCAllowed && selectedCard.accountCurrency == b.currencyName) {
                    matches.add(b)
                }
            }
        } else {
            val selectedAccount = fragment.selectedAccount
            if (selectedAccount != null) {
                for (b in group.biller) {
                    val currencyId = if (b.currencyId != null) b.currencyId.toInt() else 17
                    if (currencyId == selectedAccount.formatCurrency.id) {
                        matches.add(b)
                    }
                }
            } else {
                // With neither a card nor an account selected, only billers in currency 17 are
                // offered.
                for (b in group.biller) {
                    val currencyId = if (b.currencyId != null) b.currencyId.toInt() else 17
                    if (currencyId == 17) {
                        matches.add(b)
                    }
                }
            }
        }
        return matches
    }

    private fun lettersOnly(input: String): String {
        val sb = StringBuilder()
        var i = 0
        while (i < input.length) {
            val ch = input[i]
            // Character.isLetter also keeps non-Latin letters, so accented and other scripts still
            // take part in matching.
            if (Character.isLetter(ch)) {
                sb.append(ch)
            }
            i++
        }
        return sb.toString()
    }

    private fun applyBillerFilter(matches: List<Biller>, active: Boolean) {
        // The first biller seen with each id wins and order is kept, so a biller listed in two
        // groups appears once; billers with a null id collapse to the first of them.
        val seen = HashSet<Any?>()
        val unique = ArrayList<Biller>()
        for (b in matches) {
            if (seen.add(b.id)) {
                unique.add(b)
            }
        }
        fragment.setBillerList(unique)
        // The empty-state check runs only after the new list has been handed to the fragment.
        updateEmptyState()
        fragment.filterActive = active
    }

    private fun updateEmptyState() {
        val headerView = fragment.binding.header
        // The views are left untouched unless the header search field is visible.
        if (ViewUtils.isVisible(headerView.searchField)) {
            // No items hides all three lists, shows the empty icon and gives the search box a red
            // border; otherwise only the lockable list is shown.
            if (fragment.billerAdapter.getItemCount() == 0) {
                ViewUtils.setGone(headerView.primaryList)
                ViewUtils.setGone(headerView.secondaryList)
                ViewUtils.setGone(headerView.lockableList)
                ViewUtils.show(headerView.emptyIcon)
                fragment.binding.searchInput.setBackgroundResource(R.drawable.red_border_bg)
            } else {
                ViewUtils.setGone(headerView.primaryList)
                ViewUtils.setGone(headerView.secondaryList)
                ViewUtils.show(headerView.lockableList)
                ViewUtils.setGone(headerView.emptyIcon)
                fragment.binding.searchInput.setBackgroundResource(R.drawable.edit_gray_border)
            }
        }
    }
}
