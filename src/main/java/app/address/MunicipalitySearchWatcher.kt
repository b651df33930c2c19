/*
 * Watches the search box of MunicipalityPickerSheet and passes each new text to the adapter's
 * filter. It then repeats the match against the sheet's full list, only to choose whether the list
 * or the title text is visible.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util.setShownOrHidden

// TextWatcher that filters the municipality list as the user types
class MunicipalitySearchWatcher(private val picker: MunicipalityPickerSheet) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The adapter filter updates the rows, and the code below only sets visibility.
        picker.adapter.filter.filter(s)
        picker.validationData?.municipalities?.let { originalList ->
            val query = s?.toString()?.lowercase() ?: hhk.g_2.a(5201)

            // Cleared text shows the list again and hides the title text.
            if (query.isEmpty()) {
                picker.binding.recyclerView.setShownOrHidden(true)
                picker.binding.titleText.setShownOrHidden(false)
                return
            }

            // Both sides are lowercased, so the query "nor" matches "Northfield".
            val filteredItems = originalList.filter {
                s != null && it?.municipality?.lowercase()?.contains(query, ignoreCase = false) == true
            }

            picker.binding.titleText.visibility =
                if (filteredItems.isNotEmpty()) View.GONE else View.VISIBLE
            picker.binding.recyclerView.setShownOrHidden(filteredItems.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
