/*
 * After each edit to the owner's currentHouse field, non-empty text restyles the field, hides its
 * label, caps it at 10 characters and saves it to preferences. Every edit, including one that
 * empties the field, then calls updateSubmitButton.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import app.util.ViewUtils
import strings.StringTable

class LengthLimit10Watcher(owner: OverseasStep3Fragment) : TextWatcher {
    private val owner = owner
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(text: Editable?) {
        if (text == null) return

        with(owner) {
            if (text.length > 0) {
                binding.currentHouse.setBackgroundResource(2131230996)
                ViewUtils.setGone(binding.lblHouse)
                val maxLengthFilter = InputFilter.LengthFilter(10)
                // Assigning filters replaces any filters already on the field, and this is
                // repeated on every non-empty edit.
                binding.currentHouse.filters = arrayOf(maxLengthFilter)

                val wcEditor = sharedPreferences.edit()
                wcEditor.putString(StringTable.decode(81), text.toString())
                wcEditor.apply()
            }
            updateSubmitButton()
        }
    }
}
