/*
 * Saves the ID text field's content to the owner fragment's shared preferences after each edit.
 * Empty text is skipped, so clearing the field keeps the last non-empty value stored.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher

import strings.StringTable

class IdNumberWatcher(owner: IdCaptureFragment) : TextWatcher {
    private val owner = owner
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if (s.length > 0) {
                with (owner) {
                    val prefsEditor = sharedPreferences.edit()
                    prefsEditor.putString(StringTable.decode(4710), s.toString())
                    prefsEditor.apply()
                }
            }
        }
    }
}
