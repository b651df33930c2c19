/*
 * Handles edits to OverseasStep1Fragment's inputThree. Once the text is non-empty, it switches the
 * field to the filled background, hides labelFour, caps the field at 25 characters and saves the
 * text to shared preferences. It then refreshes the next button.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.strings.StringTable
import app.util.setGone
import com.garvanix.android.R

class LengthLimitWatcherD(private val owner: OverseasStep1Fragment) : TextWatcher {
    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            if (editable.isNotEmpty()) {
                owner.binding.inputThree.setBackgroundResource(R.drawable.edittext_effect_bottom_full_corner)
                setGone(owner.binding.labelFour)
                // The new array replaces any earlier filters, and text already past 25 characters
                // is not cut.
                owner.binding.inputThree.filters = arrayOf(InputFilter.LengthFilter(25))
                FormUtils.savePreference(
                    editable,
                    owner.sharedPreferences.edit(),
                    StringTable.get(11719)
                )
            }
            // This also runs for empty text, so clearing re-evaluates the button, while the
            // background, hidden label and saved value stay as they were.
            owner.updateNextButtonState()
        }
    }
}
