/*
 * Watches the OTP input. Any non-empty change resets the pin background and hides the error, and
 * every non-null change re-checks whether the submit button is enabled.
 */
package app.base.sheet

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R

internal class OtpTextWatcher(private val fragment: OtpDialogFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if (s.isNotEmpty()) {
                fragment.binding.txtOTP.setItemBackgroundColor(fragment.requireContext().getColor(R.color.app_pin_bg))
                fragment.binding.txtOTPError.setGone()
            }
            // This also runs when the text is cleared, so emptying the field disables submit.
            fragment.updateSubmitButton()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
