/*
 * Sizes dobLabel of ResetPasswordActivity on focus changes: 24sp when it gains focus with text,
 * 16sp when it loses focus. An empty label keeps its size on focus. updateSubmitState runs after
 * every change.
 */
package app.ui.callbacks

import android.util.TypedValue
import android.view.View
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class ResetPasswordFieldFocusListener(
    val activity: ResetPasswordActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (activity.binding.dobLabel.length() > 0) {
                activity.binding.dobLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            }
        } else {
            activity.binding.dobLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        activity.updateSubmitState()
    }
}
