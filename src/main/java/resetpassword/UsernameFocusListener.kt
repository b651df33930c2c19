package resetpassword

import android.util.TypedValue
import android.view.View
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

/**
 * Focus listener for the reset-password username field, as the screen's other field listeners:
 * 24sp while focused and not empty, 16sp after losing focus, then the submit state is rechecked.
 */
class UsernameFocusListener(val activity: ResetPasswordActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (activity.binding.txtUsername.length() > 0) {
                activity.binding.txtUsername.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            }
        } else {
            activity.binding.txtUsername.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        activity.updateSubmitState()
    }
}
