/*
 * Checks the text typed into the activity's cardInput on every edit. It first strips the substring
 * from hhk.g_2.a(8381), then enlarges the text and accepts 12 to 16 remaining characters,
 * switching the field between a red border with a visible cardLabel message and the neutral style.
 * An empty result only resets the text size to 16sp.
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

internal class AccountNumberWatcher(@JvmField val activity: ResetPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val formattedAccountNumber = s.toString().removeSubstring(hhk.g_2.a(8381))
            if (formattedAccountNumber.isNotEmpty()) {
                with(activity.binding) {
                    // Keeps the cursor pinned to the end of the field after each edit.
                    cardInput.setSelection(cardInput.length())
                    cardInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                }
                // The upper bound is exclusive, so 11 and 17 characters fail while 12 and 16 pass.
                val accountNumberValidity = 12 <= formattedAccountNumber.length && formattedAccountNumber.length < 17
                if (accountNumberValidity.not()) {
                    with(activity.binding) {
                        cardInput.setBackgroundResource(R.drawable.rounded_rectangle_red_border_white_bg)
                        cardLabel.show()
                        cardLabel.setText(hhk.g_2.a(8384))
                    }
                } else {
                    with(activity.binding) {
                        cardInput.setBackgroundResource(R.drawable.rounded_rectangle_grey_border_slate_grey_bg_material)
                        cardLabel.setGone()
                    }
                }
            } else {
                activity.binding.cardInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            // This runs even when the field was emptied, so the activity's submit state always
            // follows the latest text.
            activity.updateSubmitState()
        }
    }
}
