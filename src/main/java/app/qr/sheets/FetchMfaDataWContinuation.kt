package app.qr.sheets

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils

/**
 * Watches the unlock OTP field: typing hides the error left by a rejected code, and the submit
 * button is re-evaluated on every change, so clearing the field disables it again.
 */
class FetchMfaDataWContinuation(private val fragment: OtpDialogFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable ?: return
        if (editable.isNotEmpty()) {
            ViewUtils.setGone(fragment.binding.txtOTPError)
        }
        fragment.updateSubmitButton()
    }
}
