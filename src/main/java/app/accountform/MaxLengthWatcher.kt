/*
 * Reacts to edits of the fragment's plain input. Any non-empty text hides the error label,
 * restores the normal background, caps the field at 25 characters and saves the text through
 * FormUtils under a lookup key. Every edit, empty or not, then refreshes the next button.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.garvanix.android.R
import app.forms.FormUtils
import strings.StringLookup
import app.util.setGone

class MaxLengthWatcher(private val fragment: IdVerificationFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not used
    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let { inputText ->
            val input = inputText.toString()
            val length = input.length

            if (length > 0) {
                fragment.binding.errorText.setGone()
                fragment.binding.plainInput.setBackgroundResource(R.drawable.edittext_bg)

                val maxCharacters = 25
                val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCharacters))
                // Assigning filters replaces whatever filters the field already had; the cap
                // limits later input.
                fragment.binding.plainInput.filters = filters

                val preferences = fragment.sharedPreferences.edit()
                val preferenceKey = StringLookup.get(9151)
                FormUtils.savePreference(inputText, preferences, preferenceKey)
            }

            fragment.updateNextButtonState()
        }
    }
}
