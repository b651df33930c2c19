/*
 * Recolors OverseasStep3Fragment's citizenship dropdown after each text change. The hint color is
 * used when the relationship adapter's first item equals a table string, and the value color
 * otherwise.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher
import app.strings.StringTable
import com.garvanix.android.R

class ItemColorWatcherD(private val owner: OverseasStep3Fragment) : TextWatcher {
    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // The check reads the adapter's first entry, not the edited text, so the color follows
        // that adapter's contents.
        if (owner.relationshipAdapter.getItem(0) == StringTable.get(11416)) {
            owner.binding.citizenshipDropdown
                .setTextColor(owner.requireContext().getColor(R.color.hint_value_color))
        } else {
            owner.binding.citizenshipDropdown
                .setTextColor(owner.requireContext().getColor(R.color.hint_selector_value_color))
        }
    }
}
