/*
 * Handles edits to OverseasStep3Fragment's ssnInput. Once the text is non-empty, it switches the
 * field to the filled background, hides ssnLabel, caps the field at 20 characters and saves the
 * text to shared preferences. It then refreshes the submit button.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.strings.StringTable
import app.util.setGone
import com.garvanix.android.R

class LengthLimitWatcherA(private val owner: OverseasStep3Fragment) : TextWatcher {
    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            if (editable.isNotEmpty()) {
                owner.binding.ssnInput.setBackgroundResource(R.drawable.edittext_effect_bottom_full_corner)
                setGone(owner.binding.ssnLabel)
                // The new array replaces any earlier filters, and text already past 20 characters
                // is not cut.
                owner.binding.ssnInput.filters = arrayOf(InputFilter.LengthFilter(20))
                FormUtils.savePreference(
                    editable = editable,
                    editor = owner.sharedPreferences.edit(),
                    key = StringTable.get(18335)
                )
            }
            // This also runs for empty text, so clearing re-evaluates the button, while the
            // background, hidden label and saved value stay as they were.
            owner.updateSubmitButton()
        }
    }
}
