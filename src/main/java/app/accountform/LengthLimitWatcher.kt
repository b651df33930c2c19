/*
 * Watches the fragment's firstEditText. A non-empty change restores the normal background, hides
 * the error text, caps input at 40 characters and saves the text to preferences. Every non-null
 * change, empty or not, then refreshes the continue button.
 */
package app.accountform

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.forms.FormUtils
import app.strings.StringTable
import app.util.setGone
import com.garvanix.android.R

internal class LengthLimitWatcher(val fragment: PersonalInfoFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            if (editable.isNotEmpty()) {
                fragment.binding.firstEditText.setBackgroundResource(R.drawable.edit_text_background)
                setGone(fragment.binding.errorText)
                // Input filters act on later edits, so text already longer than 40 characters is
                // not cut here; the filter is replaced on every non-empty change.
                fragment.binding.firstEditText.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(40)
                )
                FormUtils.savePreference(
                    editable,
                    fragment.sharedPreferences.edit(),
                    StringTable.lookup(
                        9998
                    )
                )
            }
            // Runs for empty text too, so clearing the field still updates the button state.
            fragment.updateContinueButton()
        }
    }
}
