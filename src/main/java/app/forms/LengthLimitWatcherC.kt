/*
 * Handles edits to OverseasStep3Fragment's nameInput. Once the text is non-empty, it switches the
 * field to the filled background, hides nameLabel, caps the field at 40 characters and saves the
 * text to shared preferences. It then refreshes the submit button.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.strings.StringTable
import app.util.setGone
import com.garvanix.android.R

class LengthLimitWatcherC(private val owner: OverseasStep3Fragment) : TextWatcher {
    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            if (editable.isNotEmpty()) {
                owner.binding.nameInput.setBackgroundResource(R.drawable.edittext_effect_bottom_full_corner)
                setGone(owner.binding.nameLabel)
                // The new array replaces any earlier filters, and text already past 40 characters
                // is not cut.
                owner.binding.nameInput.filters = arrayOf(
                    InputFilter.LengthFilter(40)
                )
                FormUtils.savePreference(
                    editable = editable,
                    editor = owner.sharedPreferences.edit(),
                    key = StringTable.get(19551)
                )
            }
            // This also runs for empty text, so clearing re-evaluates the button, while the
            // background, hidden label and saved value stay as they were; a null Editable skips
            // everything.
            owner.updateSubmitButton()
        }
    }
}
