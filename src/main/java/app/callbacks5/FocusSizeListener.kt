/*
 * Sets the date input text to 16 sp on focus changes and refreshes the confirm button after each
 * one.
 */
package app.callbacks5

import android.util.TypedValue
import android.view.View

class FocusSizeListener(private val fragment: PersonalInfoFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // On gaining focus, the size is set only when the field has text; on losing focus, it is
        // always set.
        if (hasFocus) {
            if (fragment.binding.dateInput.length() > 0) {
                fragment.binding.dateInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        } else {
            fragment.binding.dateInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        fragment.updateConfirmButtonState()
    }
}
