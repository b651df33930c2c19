/*
 * After each non-empty change to the watched field, saves its text to the fragment's preferences
 * under a looked-up key. Clearing the field writes nothing, so the last saved text stays in
 * preferences.
 */
package app.accountform

import android.text.Editable
import android.text.TextWatcher
import app.forms.FormUtils
import app.strings.StringTable

internal class IdContentWatcher(val fragment: IdPhotoFragment) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            if (editable.isNotEmpty()) {
                FormUtils.savePreference(
                    editable,
                    fragment.sharedPreferences.edit(),
                    StringTable.lookup(8211)
                )
            }
        }
    }
}
