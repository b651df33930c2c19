/*
 * After each edit, colours the suggest input by comparing the gender adapter's first item with a
 * fixed lookup string, then refreshes the confirm button state.
 */
package app.callbacks5

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R

class ColorTextWatcher(private val fragment: PersonalInfoFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Only item 0 of the adapter is checked, not the edited text, so the colour depends on
        // what the adapter holds at the time of the edit. A match gives secondary_black and
        // anything else gives grey.
        val isFirstGender = fragment.selectGenderAdapter.getItem(0) ==
                StringLookup.StringTable.lookup(36867)

        when (isFirstGender) {
            false -> {
                fragment.binding.suggestInput.setTextColor(
                    fragment.requireContext().getColor(R.color.grey)
                )
            }
            true -> {
                fragment.binding.suggestInput.setTextColor(
                    fragment.requireContext().getColor(R.color.secondary_black)
                )
            }
        }
        // Runs after either colour branch, so the button state always reflects the latest edit.
        fragment.updateConfirmButtonState()
    }
}
