/*
 * Picks dropdownFive's text colour after any edit: the start-hint colour when the adapter's first
 * item differs from a lookup string, otherwise the normal edit-text colour.
 */
package app.accountform

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import strings.StringLookup

/**
 * Recolours dropdownFive from the civil status list's first item (professionAdapter). The typed
 * text itself is never read.
 */
class FirstItemColorWatcher(private val fragment: AccountApplicationForm) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val firstItem = fragment.professionAdapter.getItem(0)
        // Only the adapter's first entry decides the colour, so the result changes only when that
        // list's contents change.
        val shouldChangeToDefaultColor = firstItem != StringLookup.get(30736)

        val colorResId = if (shouldChangeToDefaultColor) {
            R.color.start_hint_color
        } else {
            R.color.edit_text_color
        }

        val color = fragment.requireContext().getColor(colorResId)
        fragment.binding.dropdownFive.setTextColor(color)
    }

}
