/*
 * A focus listener that applies the same 24sp/16sp sizing to two fields, chosen by type: 0 for the
 * phone field of ResetPasswordActivity, any other type for the text field of CopDialogFragment.
 * Text grows only when the field gains focus with text in it, and shrinks on every focus loss. The
 * owner's updateSubmitState runs after each change.
 */
package app.ui.callbacks

import android.util.TypedValue
import android.view.View
import app.cop.dialog.CopDialogFragment
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class PasswordFocusHandler(
    val target: Any,
    val type: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val activity = target as ResetPasswordActivity
                if (hasFocus) {
                    if (activity.binding.phoneInput.length() > 0) {
                        activity.binding.phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }
                } else {
                    activity.binding.phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                activity.updateSubmitState()
            }
            else -> {
                // For any type other than 0, target must be a CopDialogFragment, or this cast
                // throws.
                val fragment = target as CopDialogFragment
                if (hasFocus) {
                    if (fragment.binding.editText.length() > 0) {
                        fragment.binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }
                } else {
                    fragment.binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                fragment.updateSubmitState()
            }
        }
    }
}
