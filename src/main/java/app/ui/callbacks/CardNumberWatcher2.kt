/*
 * Checks the card number field of the reset-password screen after every edit. Once every
 * occurrence of a looked-up substring is removed, non-empty text gets the cursor at the end and a
 * 24sp font. It then shows a red background and an error unless exactly 16 characters remain.
 * Empty text drops to 16sp. Each non-null edit ends by having the activity recompute its submit
 * state.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.strings.StringLookup
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

class CardNumberWatcher2(private val activity: ResetPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            var text = editable.toString()
            text = StringUtils.removeSubstring(text, StringLookup.get(8401))
            if (text.isNotEmpty()) {
                activity.binding.cardNumberInput.setSelection(activity.binding.cardNumberInput.length())
                activity.binding.cardNumberInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                // The length counts text after removal: for example, 19 characters holding three
                // one-character occurrences leave 16 and pass.
                if (text.length != 16) {
                    activity.binding.cardNumberInput.setBackgroundResource(R.drawable.red_edit_text_drawable)
                    ViewUtils.show(activity.binding.cardNumberError)
                    activity.binding.cardNumberError.text = StringLookup.get(8404)
                } else {
                    activity.binding.cardNumberInput.setBackgroundResource(R.drawable.rounded_corner_text_field)
                    ViewUtils.setGone(activity.binding.cardNumberError)
                }
            } else {
                // Empty text only changes the size; background and error keep whatever the last
                // edit set.
                activity.binding.cardNumberInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            activity.updateSubmitState()
        }
    }
}
