/*
 * Filters the redemption list as the user types and shows either the matches or an error empty
 * state. A Handler built around this callback receives the messages. On message 100 it matches
 * entries by formatted date first, and falls back to COP number when no date matches. It then
 * pushes the result into the owner fragment's adapter and restyles the search field.
 */
package app.redemption.ui

import android.os.Handler
import android.os.Message
import app.text.StringUtils
import app.util.ViewUtils
import app.util.toLowerCase2 as toLowerCase
import app.util.trimmedText
import com.garvanix.android.R

class FilterCallback(private val owner: RedemptionFragment) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Other message codes return false, so the Handler's own handleMessage still runs.
        if (msg.what != 100) return false

        // Match on the date first, fall back to the COP number; one entry per COP number.
        val result = owner.redemptions.filter { r ->
            val numeric1 = r.getFormattedDate().filter { it.isLetterOrDigit() }
            val query1 = owner.binding.searchInput.trimmedText()
            // The query is lowercased and stripped to letters and digits, so " 12-3 " is compared
            // as "123"; the entry text is stripped the same way.
            val filter = query1.toLowerCase().filter { it.isLetterOrDigit() }
            StringUtils.contains(numeric1, filter, true)
        }.ifEmpty {
            owner.redemptions.filter { r ->
                val numeric2 = r.copNo.toString().filter { it.isLetterOrDigit() }
                val query2 = owner.binding.searchInput.trimmedText()
                val filter = query2.toLowerCase().filter { it.isLetterOrDigit() }
                StringUtils.contains(numeric2, filter, true)
            }
        }.distinctBy { it.copNo }

        owner.historyAdapter.items = result

        if (result.isEmpty() && owner.binding.searchInput.isFocused) {
            ViewUtils.setGone(owner.binding.list)
            ViewUtils.show(owner.binding.emptyView)
            owner.binding.emptyView.setText(R.string.txt_no_trx_found_details)
            owner.binding.searchInput.setBackgroundResource(R.drawable.bg_input_error)
        } else {
            ViewUtils.setGone(owner.binding.emptyView)
            owner.binding.searchInput.setBackgroundResource(R.drawable.bg_input_success)
            ViewUtils.show(owner.binding.list)
        }
        return false
    }
}
