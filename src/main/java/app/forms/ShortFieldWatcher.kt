/*
 * Reacts to edits of OverseasStep3Fragment's incomeInput. Non-empty text restores the white
 * rounded background, hides incomeLabel, limits input to 20 characters and saves it under a
 * looked-up key.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

class ShortFieldWatcher(
    val owner: OverseasStep3Fragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.isNotEmpty()) {
                owner.binding.incomeInput.setBackgroundResource(R.drawable.bg_shape_white_rounded)
                ViewUtils.setGone(owner.binding.incomeLabel)
                owner.binding.incomeInput.filters =
                    arrayOf(
                        InputFilter.LengthFilter(
                            20,
                        ),
                    )
                FormUtils.savePreference(it, owner.sharedPreferences.edit(), StringLookup.get(20701))
            }
            // This runs on every edit, so clearing the field also re-checks the submit button.
            owner.updateSubmitButton()
        }
    }
}
