/*
 * Once the watched text is non-empty, inputThree gets the blue card background, labelSix is
 * hidden, a 40-character limit is set and the text is saved under table key 16185.
 */
package account

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.forms.FormUtils
import app.util.ViewUtils
import com.garvanix.android.R
import StringLookup.StringTable

class SecondFieldTextWatcher(private val fragment: NameDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // With null text nothing runs. Empty text skips the styling and saving and only re-checks
        // the continue button.
        if (s != null) {
            if (s.length > 0) {
                fragment.binding.inputThree.setBackgroundResource(R.drawable.just_let_cardview_background_blue)
                ViewUtils.setGone(fragment.binding.labelSix)
                // Assigning a new array replaces any filters inputThree had before, leaving only
                // this 40-character limit.
                fragment.binding.inputThree.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
                FormUtils.savePreference(s, fragment.sharedPreferences.edit(), StringTable.get(16185))
            }
            fragment.updateContinueButton()
        }
    }
}
