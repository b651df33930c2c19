/*
 * Picks dropdownTen's text colour after any edit: the start-hint colour when the adapter's first
 * item differs from a lookup string, otherwise the normal edit-text colour.
 */
package app.accountform

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import strings.StringLookup

class ThirdItemColorWatcher(private val fragment: AccountApplicationForm) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val firstItem = fragment.selectWorkProfessionAdapter.getItem(0)
        // The typed text is never read; only the adapter's first entry decides the colour.
        val shouldChangeToDefaultColor = firstItem != StringLookup.get(31221)

        val colorResId = if (shouldChangeToDefaultColor) {
            R.color.start_hint_color
        } else {
            R.color.edit_text_color
        }

        val color = fragment.requireContext().getColor(colorResId)
        fragment.binding.dropdownTen.setTextColor(color)
    }

}
