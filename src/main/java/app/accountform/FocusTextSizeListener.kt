package app.accountform

import android.util.TypedValue
import android.view.View

/**
 * Keeps the phone input text size on focus changes and refreshes the continue button.
 */
class FocusTextSizeListener(val fragment: PersonalInfoFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // On gaining focus, an empty field keeps its current size. Losing focus always applies
            // 16sp.
            if (fragment.binding.maskedPhoneInput.length() > 0) {
                fragment.binding.maskedPhoneInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        } else {
            fragment.binding.maskedPhoneInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        // Refreshes the button on every focus change.
        fragment.updateContinueButton()
    }
}
