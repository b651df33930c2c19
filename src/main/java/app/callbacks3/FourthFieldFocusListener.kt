/*
 * Handles focus on a field for one of three hosts selected by mode, casting the untyped target
 * accordingly. On SignUpActivity, cardField text grows to 24sp while focused and non-empty and
 * shrinks to 16sp on blur, then submit state is refreshed; the form hosts only refresh their
 * submit button.
 */
package app.callbacks3

import android.util.TypedValue
import android.view.View
import app.accountform.AccountApplicationForm
import app.forms.OverseasStep3Fragment
import com.garvanix.android.ui.signup.SignUpActivity

internal class FourthFieldFocusListener(private val target: Any, private val mode: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {

        when (mode) {
            0 -> {
                val activity = target as SignUpActivity
                // The 24sp size applies only if text is already present when focus arrives.
                if (hasFocus) {

                    // If the field has text, font size is 24
                    if (!activity.binding.cardField.text.isNullOrEmpty()) {
                        activity.binding.cardField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }

                } else {
                    // Back to font size 16
                    activity.binding.cardField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }

                // Update the submit button state
                activity.updateSubmitEnabled()
            }

            // No text handling for these hosts; the refresh runs on every focus change.
            1 -> (target as OverseasStep3Fragment).updateSubmitButton()
            else -> (target as AccountApplicationForm).updateSubmitButton()
        }
    }

}
