/*
 * Saves the watched field's text to OverseasBranchFragment's shared preferences after each
 * non-empty edit.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher
import app.strings.StringTable

class PrefsSaveWatcher(private val owner: OverseasBranchFragment) : TextWatcher {
    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Null or empty text is not written, so clearing the field leaves the last saved value in
        // place.
        if (editable != null && editable.isNotEmpty()) {
            FormUtils.savePreference(
                editable = editable,
                editor = owner.sharedPreferences.edit(),
                key = StringTable.get(11081)
            )
        }
    }
}
