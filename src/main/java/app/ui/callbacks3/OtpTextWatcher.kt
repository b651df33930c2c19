package app.ui.callbacks3

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.R

/**
 * A TextWatcher that manages the OTP input field behavior:
 * - Updates the submit button state based on input
 * - Changes the background color of the PIN view
 * - Hides the OTP error text when input is entered
 */
class OtpTextWatcher(private val fragment: OtpDialogFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Typing resets the PIN cell background and hides the error. The button is re-evaluated on
     * every change, so clearing the field disables it.
     */
    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            if(editable.isNotEmpty()){
                val backgroundColor = fragment.requireContext().getColor(R.color.primary_brand_green_20)
                fragment.binding.txtOTP.setItemBackgroundColor(backgroundColor)
                ViewUtils.setGone(fragment.binding.txtOTPError)
            }
            fragment.updateSubmitButton()
        }
    }
}
