/*
 * Handles finished edits of fieldNine. Non-empty text restyles the field, hides labelNineteen,
 * caps input at 40 characters and stores the text in shared preferences under a key from
 * StringLookup. Every non-null change then refreshes the submit button.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.forms.FormUtils
import app.resources.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

/**
 * Clears the field's error state, caps its length and saves its text.
 */
class LengthFilter40ReviewWatcher(
    val form: AccountApplicationForm
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // Empty text leaves the field's look and the saved value as they are, yet still
            // updates the submit button. A null Editable does nothing.
            if (it.isNotEmpty()) {
                form.binding.fieldNine.setBackgroundResource(R.drawable.common_red_border)
                ViewUtils.setGone(form.binding.labelNineteen)
                form.binding.fieldNine.filters = arrayOf(InputFilter.LengthFilter(40))

                val key = StringLookup.get(5914)
                FormUtils.savePreference(it, form.sharedPreferences.edit(), key)
            }
            form.updateSubmitButton()
        }
    }
}
