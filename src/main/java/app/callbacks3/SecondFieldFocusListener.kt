/*
 * Reacts to focus changes for one of three hosts picked by mode; the target must match or the cast
 * throws. SignUpActivity's dateField text is enlarged to 24sp when focused with text and reset to
 * 16sp on blur, before refreshing submit; the other two hosts only refresh their submit button.
 */
package app.callbacks3

import android.util.TypedValue
import android.view.View
import app.accountform.AccountApplicationForm
import app.forms.OverseasStep3Fragment
import com.garvanix.android.ui.signup.SignUpActivity

internal class SecondFieldFocusListener(private val target: Any, private val mode: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {

        when (mode) {
            0 -> {
                val activity = target as SignUpActivity
                // An empty field keeps its current size on focus.
                if (hasFocus) {

                    // If the field has text, font size is 24
                    if (!activity.binding.dateField.text.isNullOrEmpty()) {
                        activity.binding.dateField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }

                } else {
                    // Back to font size 16
                    activity.binding.dateField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                // Update the submit button state
                activity.updateSubmitEnabled()
            }
            // These hosts get the same refresh on both gain and loss of focus.
            1 -> (target as OverseasStep3Fragment).updateSubmitButton()
            else -> (target as AccountApplicationForm).updateSubmitButton()
        }
    }
}
