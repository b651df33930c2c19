package app.forms

import android.util.TypedValue
import android.view.View

/**
 * Keeps the masked input at 16sp across focus changes and rechecks the Next button on every
 * change.
 */
class AmountFieldFocusListener(private val fragment: IdDetailsFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Field gains focus
            if (fragment.binding.maskedInput.length() > 0) {
                // If the field has text, set the text size to 16sp
                fragment.binding.maskedInput.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
            }
        } else {
            // Field loses focus
            fragment.binding.maskedInput.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
        }

        // Validate the form and update the "Next" button
        fragment.updateNextButton()
    }
}
