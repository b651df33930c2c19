package app.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity

/**
 * Watches the user ID field of the login form: typing clears its error, and every change
 * re-checks whether the form may be sent.
 */
class FirstFieldWatcher(private val activity: LoginActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            // Emptying the field does not show the error again.
            if (editable.isNotEmpty()) {
                activity.binding.txtUsername.setBackgroundResource(2131230996)
                activity.binding.txtUsernameError.visibility = View.GONE
            }
            activity.checkFieldsAndProceed()
        }
    }
}
