/*
 * Reacts to edits in the OTP field of an OtpDialogFragment. After each change, non-empty input
 * restores the brand item colour and hides the error, and then the submit button state is
 * recomputed. The other two callbacks do nothing.
 */
package app.otp

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R

internal class OtpTextWatcher(private val owner: OtpDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            if (editable.isNotEmpty()) {
                owner.binding.txtOTP.setItemBackgroundColor(
                    owner.requireContext().getColor(R.color.colorBrandPrimary)
                )
                setGone(owner.binding.txtOTPError)
            }
            owner.updateSubmitState()
        }
    }
}
