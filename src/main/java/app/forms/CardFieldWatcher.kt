/*
 * Reacts to edits of the field it is attached to. Once the field holds text, it restores
 * inputTwo's white rounded background, hides labelThree, caps inputTwo at 40 characters and saves
 * the text through FormUtils.savePreference under a looked-up key. The next button state is
 * re-checked on every edit, whether the field is empty or not.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

class CardFieldWatcher(
    val owner: OverseasStep1Fragment,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.isNotEmpty()) {
                owner.binding.inputTwo.setBackgroundResource(R.drawable.bg_shape_white_rounded)
                ViewUtils.setGone(owner.binding.labelThree)
                // Assigning a new array replaces any earlier filters. The cap limits later edits,
                // not text that is already there.
                owner.binding.inputTwo.filters =
                    arrayOf(
                        InputFilter.LengthFilter(
                            40,
                        ),
                    )
                FormUtils.savePreference(
                    it,
                    owner.sharedPreferences.edit(),
                    StringLookup.get(15387),
                )
            }
            owner.updateNextButtonState()
        }
    }
}
