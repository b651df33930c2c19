/*
 * Recolours dropdownTwo's text after each change to the watched text, then asks
 * NameDetailsFragment to re-check its continue button. The colour comes from the first item of
 * suffixAdapter, not from the typed text: dark blue unless that item equals table entry 16138,
 * light gray when it does.
 */
package account

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import StringLookup.StringTable

class AdapterColorWatcher(private val fragment: NameDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val isSpecialItem = fragment.suffixAdapter.getItem(0) == StringTable.get(16138)
        when {
            !isSpecialItem -> {
                val color = fragment.requireContext().getColor(R.color.pnb_dark_blue)
                fragment.binding.dropdownTwo.setTextColor(color)
            }
            isSpecialItem -> {
                val color = fragment.requireContext().getColor(R.color.pnb_very_light_gray)
                fragment.binding.dropdownTwo.setTextColor(color)
            }
        }
        fragment.updateContinueButton()
    }
}
