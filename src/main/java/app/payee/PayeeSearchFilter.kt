/*
 * Filters the fragment's saved-payee list as a Handler callback. On message 100 it keeps the
 * payees whose alias, or whose name when the alias is null, contains the search text. When the
 * input is empty it shows the full list again.
 */
package app.payee

import android.os.Handler
import android.os.Message
import app.text.StringUtils
import app.util.inputText
import com.garvanix.android.models.PayeeData

class PayeeSearchFilter(
    private val fragment: ManageSavedPayeesFragment,
    private val payees: ArrayList<PayeeData>
) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        if (message.what == 100) {
            with(fragment) {
                val length = binding.searchInput.inputText().length
                if (length > 0) {
                    val listToSelectFrom = ArrayList<PayeeData>()
                    payees.forEach {
                        if (StringUtils.contains(it.alias ?: it.name, binding.searchInput.inputText(), true)) {
                            listToSelectFrom.add(it)
                        }
                    }
                    savedPayeesAdapter.setPayees(listToSelectFrom)
                } else {
                    savedPayeesAdapter.setPayees(payees)
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run afterwards.
        return false
    }
}
