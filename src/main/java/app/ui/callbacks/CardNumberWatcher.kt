/*
 * Applies the same edit-time check as the account watcher, but to phoneInput and phoneLabel,
 * stripping the substring from hhk.g_2.a(8326). Any non-empty result must be exactly 16
 * characters, and every non-null edit ends with the activity recomputing its submit state.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.util.removeSubstring
import app.util.setGone
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

internal class CardNumberWatcher(@JvmField val activity: ResetPasswordActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val formattedCardNumber = s.toString().removeSubstring(hhk.g_2.a(8326))
            if (formattedCardNumber.isNotEmpty()) {
                with(activity.binding) {
                    // Moves the cursor to the end and enlarges the text only while something
                    // remains after stripping.
                    phoneInput.setSelection(phoneInput.length())
                    phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                }
                // There is no range here: 15 or 17 characters show the error, and only 16 restores
                // the neutral border.
                if (formattedCardNumber.length != 16) {
                    with(activity.binding) {
                        phoneInput.setBackgroundResource(R.drawable.rounded_rectangle_red_border_white_bg)
                        phoneLabel.show()
                        phoneLabel.setText(hhk.g_2.a(8329))
                    }
                } else {
                    with(activity.binding) {
                        phoneInput.setBackgroundResource(R.drawable.rounded_rectangle_grey_border_slate_grey_bg_material)
                        phoneLabel.setGone()
                    }
                }
            } else {
                // An empty field gets its smaller text size back but keeps whatever border and
                // label it had.
                activity.binding.phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            activity.updateSubmitState()
        }
    }
}
