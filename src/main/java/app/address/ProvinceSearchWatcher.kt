/*
 * Watches the search box of ProvincePickerSheet and passes each new text to the adapter's filter.
 * It then matches the text against the sheet's full province list, only to toggle between the list
 * and the empty text.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util.setShownOrHidden

// TextWatcher that filters the province list as the user types
class ProvinceSearchWatcher(private val picker: ProvincePickerSheet) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Row filtering happens inside the adapter, and the lines below decide only what is
        // visible.
        picker.adapter.filter.filter(s)
        picker.validationData?.provinces?.let { originalList ->
            val query = s?.toString()?.lowercase() ?: hhk.g_2.a(4768)

            // Cleared text shows the list and hides the empty text.
            if (query.isEmpty()) {
                picker.binding.itemList.setShownOrHidden(true)
                picker.binding.emptyText.setShownOrHidden(false)
                return
            }

            // The match ignores case because both sides are lowercased, so "nor" finds
            // "Northfield".
            val filteredItems = originalList.filter {
                s != null && it.province?.lowercase()?.contains(query, ignoreCase = false) == true
            }

            // Example: typing "zz" when no province contains it shows the empty text and hides the
            // list.
            picker.binding.emptyText.visibility =
                if (filteredItems.isNotEmpty()) View.GONE else View.VISIBLE
            picker.binding.itemList.setShownOrHidden(filteredItems.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
