/*
 * Reacts to edits of OverseasStep3Fragment's housingTypeInput. Non-empty text restores the white
 * rounded background, hides yearsLabel, limits input to 40 characters and saves it through
 * FormUtils.savePreference under a looked-up key.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

class NameFieldWatcher(
    val owner: OverseasStep3Fragment,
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
                owner.binding.housingTypeInput.setBackgroundResource(R.drawable.bg_shape_white_rounded)
                ViewUtils.setGone(owner.binding.yearsLabel)
                // A fresh filter array replaces earlier ones on each non-empty edit, and the limit
                // applies only to later input.
                owner.binding.housingTypeInput.filters =
                    arrayOf(InputFilter.LengthFilter(40))
                FormUtils.savePreference(it, owner.sharedPreferences.edit(), StringLookup.get(20260))
            }
            owner.updateSubmitButton()
        }
    }
}
