package app.ui.callbacks

import android.util.TypedValue
import android.view.View
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

/**
 * Focus listener for ResetPasswordActivity.
 * Enlarges the field's text while it is focused and not empty, then updates submit state.
 */
class ResetPasswordFocusListener2(
    val activity: ResetPasswordActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (activity.binding.cardInput.length() > 0) {
                activity.binding.cardInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            }
        } else {
            // Losing focus always restores 16sp, even when an empty field was never enlarged.
            activity.binding.cardInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        // This runs on both gain and loss of focus, so submit state is rechecked on every change.
        activity.updateSubmitState()
    }
}
