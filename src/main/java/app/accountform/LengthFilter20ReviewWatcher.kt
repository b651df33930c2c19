/*
 * Handles finished edits of fieldEight. Non-empty text restyles the field, hides labelSeventeen,
 * caps input at 20 characters and stores the text in shared preferences under a key from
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
class LengthFilter20ReviewWatcher(
    val form: AccountApplicationForm
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // Clearing the field skips the styling and saving but still calls updateSubmitButton.
            // A null Editable skips everything.
            if (it.isNotEmpty()) {
                form.binding.fieldEight.setBackgroundResource(R.drawable.common_red_border)
                ViewUtils.setGone(form.binding.labelSeventeen)
                form.binding.fieldEight.filters = arrayOf(InputFilter.LengthFilter(20))

                val key = StringLookup.get(5587)
                FormUtils.savePreference(it, form.sharedPreferences.edit(), key)
            }
            form.updateSubmitButton()
        }
    }
}
