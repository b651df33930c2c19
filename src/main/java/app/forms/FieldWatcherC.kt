/*
 * Reacts to edits of OverseasStep1Fragment's inputFour. Non-empty text restores the white rounded
 * background, hides labelFive, limits the field to 25 characters and saves the text with
 * FormUtils.savePreference under a looked-up key.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

class FieldWatcherC(
    val owner: OverseasStep1Fragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.isNotEmpty()) {
                owner.binding.inputFour.setBackgroundResource(R.drawable.bg_shape_white_rounded)
                ViewUtils.setGone(owner.binding.labelFive)
                owner.binding.inputFour.filters =
                    arrayOf(
                        InputFilter.LengthFilter(
                            25,
                        ),
                    )
                FormUtils.savePreference(
                    it,
                    owner.sharedPreferences.edit(),
                    StringLookup.get(15381),
                )
            }
            // This runs even after the field is cleared, so the next button reflects an empty
            // field too. This watcher never shows the hidden label again.
            owner.updateNextButtonState()
        }
    }
}
