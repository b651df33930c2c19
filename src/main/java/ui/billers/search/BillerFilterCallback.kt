/*
 * Filters the saved-billers list from the search text when the handler receives message 100, and
 * passes the result to the fragment's adapter.
 */
package ui.billers.search

import android.os.Handler
import android.os.Message
import app.text.StringUtils
import app.util.trimmedText
import StringLookup.StringTable
import com.garvanix.android.models.Biller

internal class BillerFilterCallback(
    private val fragment: ManageSavedBillersFragment,
    private val billers: ArrayList<Biller>
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Other message codes are left to the Handler's own handleMessage.
        if (msg.what != 100) return false
        val query: String = fragment.binding.searchInput.trimmedText
        if (query.isNotEmpty()) {
            val filteredBillers: ArrayList<Biller> = arrayListOf()
            for (biller: Biller in billers) {
                val search: String = fragment.binding.searchInput.trimmedText
                // The match key is alias, then name, then a fixed table string; e.g. a null alias
                // with name "City Water" is matched against "City Water".
                val alias: String = biller.alias ?: biller.name ?: StringTable.get(9763)
                if (StringUtils.contains(alias, search, true)) {
                    filteredBillers.add(biller)
                }
            }
            fragment.manageSavedBillersAdapter.setBillers(filteredBillers)
        } else {
            // An empty or all-blank query restores the full list passed in at construction.
            fragment.manageSavedBillersAdapter.setBillers(billers)
        }
        // Returns false even when handled, so the Handler's handleMessage still runs afterwards.
        return false
    }

}
