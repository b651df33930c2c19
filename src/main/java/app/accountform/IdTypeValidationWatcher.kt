/*
 * Responds to edits of the ID type dropdown in two steps. First it colours the dropdown text by
 * comparing the adapter's first item with a lookup string. When they differ, it looks up the typed
 * ID type in the fragment's validation data. A match flagged as needing an expiry date shows the
 * masked expiry input and stores true under a lookup key. No match hides and clears that input and
 * stores false. The next button is refreshed on every call.
 */
package app.accountform

import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import strings.StringLookup
import app.util.clearText
import app.util.setGone
import app.util.show
import app.util.trimmedText

class IdTypeValidationWatcher(private val fragment: IdVerificationFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val firstItem = fragment.selectIDTypeAdapter.getItem(0)
        val shouldChangeToDefaultColor = firstItem != StringLookup.get(9139)

        val colorResId = if (shouldChangeToDefaultColor) {
            R.color.start_hint_color
        } else {
            R.color.edit_text_color
        }

        val color = fragment.requireContext().getColor(colorResId)
        fragment.binding.dropdownInput.setTextColor(color)

        // The expiry date fields only apply once a real ID type is selected
        if (shouldChangeToDefaultColor) {
            val idNumberKey = StringLookup.get(9142)

            // A null validationData or idType list yields no match, which takes the hide-and-clear
            // branch.
            val idType = fragment.validationData?.idType?.find {
                it.idType == fragment.binding.dropdownInput.trimmedText() && it.expiryDateRequired == true
            }

            val sharedPref: SharedPreferences = fragment.sharedPreferences

            if (idType != null) {
                fragment.binding.headerText.show()
                fragment.binding.maskedInput.show()
                val editor = sharedPref.edit()
                editor.putBoolean(idNumberKey, true)
                editor.apply()
            } else {
                fragment.binding.headerText.setGone()
                fragment.binding.maskedInput.setGone()
                // Clearing the hidden input keeps an old expiry entry from counting once the
                // chosen type no longer needs one.
                fragment.binding.maskedInput.clearText()
                fragment.binding.hintText.setGone()
                val editor = sharedPref.edit()
                editor.putBoolean(idNumberKey, false)
                editor.apply()
            }
        }

        fragment.updateNextButtonState()
    }
}
