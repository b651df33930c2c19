/*
 * Reacts to edits of the activation-code field: any non-empty text resets the field's box colour
 * and hides the error line, and every change re-checks the submit button.
 */
package app.qr

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils

class OacTextWatcher(private val fragment: OacVerificationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if (s.length > 0) {
                fragment.binding.txtOAC.setItemBackgroundColor(fragment.requireActivity().getColor(2131100068))
                ViewUtils.setGone(fragment.binding.txtOACError)
            }
            fragment.updateSubmitButton()
        }
    }
}
