package resetpassword

import android.util.TypedValue
import android.view.View
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

/**
 * Focus listener; kind 0 is the reset-password email field, as the screen's other field
 * listeners: 24sp while focused and not empty, 16sp after losing focus, then the submit state is
 * rechecked.
 */
class EmailFocusListener(val target: Any, val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as ResetPasswordActivity
                if (hasFocus) {
                    if (activity.binding.txtEmailAddress.length() > 0) {
                        activity.binding.txtEmailAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }
                } else {
                    activity.binding.txtEmailAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                activity.updateSubmitState()
            }
        }
    }
}
