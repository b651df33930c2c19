package app.application

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.R

/**
 * Clears the PIN view's error look once input appears, and re-checks the verify button on every
 * edit.
 */
internal class OtpInputTextWatcher(
    private val fragment: ObveTraOtpFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation needed for this callback
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No implementation needed for this callback
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val isInputFilled = s.length > 0

            // Clearing the field does not bring the error look back. Only non-empty input changes
            // it.
            if (isInputFilled) {
                // Input field is filled, set the item background color and hide the message.
                val colorBlueNormal =
                    fragment.requireActivity().getColor(R.color.blue_normal)
                fragment.binding.txtOTP.setItemBackgroundColor(colorBlueNormal)
                ViewUtils.setGone(fragment.binding.txtOTPError)
            }
            // This also runs for empty input, so the button state follows deletions too.
            fragment.updateVerifyButtonState()
        }
    }
}
