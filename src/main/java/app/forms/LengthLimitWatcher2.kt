/*
 * Watches an input on the ID details screen. Once the input holds text, it clears the error state,
 * caps the length at 25 and saves the text to preferences. Every edit then refreshes the next
 * button.
 */
package app.forms

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.util.ViewUtils
import app.forms.FormUtils.savePreference
import com.garvanix.android.R

class LengthLimitWatcher2(private val fragment: IdDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable?.apply {
            if (length > 0) {
                ViewUtils.setGone(fragment.binding.errorText)
                fragment.binding.inputField.setBackgroundResource(R.drawable.group_two_background)
                val editText = fragment.binding.inputField
                // Assigning filters drops any earlier filters for this single length filter. It is
                // reinstalled on every non-empty edit.
                val filterArray1 = arrayOfNulls<InputFilter>(1)
                val lengthFilter = InputFilter.LengthFilter(25)
                filterArray1[0] = lengthFilter
                editText.filters = filterArray1 as Array<InputFilter>
                savePreference(this, fragment.sharedPreferences.edit(), StringLookup.lookup(35277))
            }
            fragment.updateNextButton()
        }
    }
}
