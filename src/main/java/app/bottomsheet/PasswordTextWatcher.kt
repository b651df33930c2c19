/*
 * Watches the password field. When the text is not empty after an edit, it hides the error label
 * and restores the normal background. After every non-null edit, including one that empties the
 * field, it recomputes whether submit is allowed.
 */
package app.bottomsheet

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R

class PasswordTextWatcher(val passwordDialog: PasswordDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if (s.toString().length > 0) {
                passwordDialog.binding.txtPasswordError.setGone()
                passwordDialog.binding.txtPassword.setBackgroundResource(R.drawable.bg_edit_text)
            }
            // This runs even when the text is empty, so clearing the field turns submit off.
            passwordDialog.updateSubmitState()
        }
    }

}
