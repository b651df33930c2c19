/*
 * Handles the owner's currentOcc field: non-empty text restyles it, hides lblOccupation, caps it
 * at 40 characters and saves it to preferences. The submit-button refresh follows every change.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import app.util.ViewUtils
import strings.StringTable

class LengthLimit40Watcher(owner: OverseasStep3Fragment) : TextWatcher {
    private val owner = owner

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(text: Editable?) {
        if (text == null) return

        with(owner) {
            if (text.length > 0) {
                binding.currentOcc.setBackgroundResource(2131230996)
                ViewUtils.setGone(binding.lblOccupation)
                val maxLengthFilter = InputFilter.LengthFilter(40)
                binding.currentOcc.filters = arrayOf(maxLengthFilter)

                val wcEditor = sharedPreferences.edit()
                wcEditor.putString(StringTable.decode(4703), text.toString())
                wcEditor.apply()
            }
            // This runs even when the text is empty, so clearing the field still refreshes the
            // button state.
            updateSubmitButton()
        }
    }
}
