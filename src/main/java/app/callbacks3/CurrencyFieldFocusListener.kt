/*
 * Handles focus changes for one of three hosts chosen by mode, casting the untyped target to
 * match. Mode 0 sizes SignUpActivity's expiryField text and refreshes submit, mode 1 refreshes
 * OverseasStep3Fragment's submit button. Other modes, on blur, reformat AccountApplicationForm's
 * customAutoFormatField as a number, then refresh that form's submit button.
 */
package app.callbacks3

import StringLookup.StringTable
import android.util.TypedValue
import android.view.View
import app.accountform.AccountApplicationForm
import app.forms.OverseasStep3Fragment
import com.garvanix.android.ui.signup.SignUpActivity
import java.text.DecimalFormat
import app.util.inputText

internal class CurrencyFieldFocusListener(private val target: Any, private val mode: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val activity = target as SignUpActivity
                if (hasFocus) {

                    // If the field has text, font size is 24
                    if (!activity.binding.expiryField.text.isNullOrEmpty()) {
                        activity.binding.expiryField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }

                } else {
                    // Back to font size 16
                    activity.binding.expiryField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }

                // Update the submit button state
                activity.updateSubmitEnabled()
            }
            1 -> (target as OverseasStep3Fragment).updateSubmitButton()
            else -> {
                val activity = target as AccountApplicationForm
                if (!hasFocus) {
                    // Reformatting runs only when focus is lost and the field has input; an empty
                    // value is left untouched.
                    val currencyValue = activity.binding.customAutoFormatField.inputText()
                    if (currencyValue.isNotEmpty()) {
                        try {
                            val currencyValueInDouble = currencyValue.replace(
                                StringTable.get(25862),
                                StringTable.get(25863)
                            ).toDouble()
                            // DecimalFormat built from a pattern uses the device's default locale
                            // symbols, so the written text can differ between locales.
                            val formattedAmount = DecimalFormat(StringTable.get(25864))
                                .format(currencyValueInDouble)
                            activity.binding.customAutoFormatField.setText(formattedAmount)
                        } catch (e: NumberFormatException) {
                            // A value that does not parse is left exactly as typed, and the submit
                            // button is still refreshed below.
                            e.printStackTrace()
                        }

                    }
                }
                activity.updateSubmitButton()
            }
        }
    }
}
