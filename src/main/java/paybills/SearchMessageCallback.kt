package paybills

import android.os.Handler
import android.os.Message
import app.util.trimmedText
import com.garvanix.android.ui_v2.pay_bills.search.PayBillsSearchActivity

/**
 * Runs the debounced biller search (message 100): billers whose name holds the typed letters,
 * ignoring case, spaces and punctuation; an empty query lists them all again.
 */
class SearchMessageCallback(private val activity: PayBillsSearchActivity) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what != 100) return false
        val query = activity.binding.searchInput.trimmedText().filter { it.isLetterOrDigit() }
        val matches = activity.billers.filter { biller ->
            biller.name.orEmpty().filter { it.isLetterOrDigit() }.contains(query, ignoreCase = true)
        }
        activity.billerAdapter.submitBillers(matches)
        return true
    }
}
