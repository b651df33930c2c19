package views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * A card-form field (number, expiry, CVV): a text input whose whole field is switched on and off
 * together, and whose end button can be detached once the form is locked.
 */
class InputFieldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputLayout(context, attrs) {

    fun enableInputField() {
        isEnabled = true
        editText?.isEnabled = true
    }

    fun disableInputField() {
        isEnabled = false
        editText?.isEnabled = false
    }

    fun setText(text: String) {
        editText?.setText(text)
    }

    /** The end button stops reacting to taps. */
    fun removeButtonClick() {
        setEndIconOnClickListener(null)
    }
}
