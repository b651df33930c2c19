/*
 * Picks dropdownSix's text colour after any edit: the start-hint colour when the adapter's first
 * item differs from a lookup string, otherwise the normal edit-text colour.
 */
package app.accountform

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import strings.StringLookup

/**
 * Recolours dropdownSix from the purpose list's first item (cityAdapter), ignoring the typed text.
 */
class FourthItemColorWatcher(private val fragment: AccountApplicationForm) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val firstItem = fragment.cityAdapter.getItem(0)
        // Only the adapter's first entry decides the colour, so the result changes only when that
        // list's contents change.
        val shouldChangeToDefaultColor = firstItem != StringLookup.get(31416)

        val colorResId = if (shouldChangeToDefaultColor) {
            R.color.start_hint_color
        } else {
            R.color.edit_text_color
        }

        val color = fragment.requireContext().getColor(colorResId)
        fragment.binding.dropdownSix.setTextColor(color)
    }

}
