/*
 * Reacts to edits of OverseasStep3Fragment's previousNameInput. Non-empty text restores the white
 * rounded background, hides previousNameLabel, limits input to 20 characters and saves the text
 * under a looked-up key.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.strings.StringLookup
import app.util.ViewUtils
import com.garvanix.android.R

class FieldWatcherD(
    val owner: OverseasStep3Fragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.isNotEmpty()) {
                owner.binding.previousNameInput.setBackgroundResource(R.drawable.bg_shape_white_rounded)
                ViewUtils.setGone(owner.binding.previousNameLabel)
                owner.binding.previousNameInput.filters =
                    arrayOf(InputFilter.LengthFilter(20))
                FormUtils.savePreference(it, owner.sharedPreferences.edit(), StringLookup.get(15930))
            }
            // Called on every edit, including the one that empties the field.
            owner.updateSubmitButton()
        }
    }
}
