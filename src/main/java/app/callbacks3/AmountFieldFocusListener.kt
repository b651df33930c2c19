/*
 * Handles focus changes for one of three hosts, picked by mode, on an untyped target that must
 * match it or the cast throws. Mode 0 enlarges SignUpActivity's nameField text while it is focused
 * and non-empty, and mode 1 only refreshes OverseasStep3Fragment's submit button. Any other mode
 * completes AccountApplicationForm's autoFormatField text when focus leaves it, then refreshes
 * that form's submit button.
 */
package app.callbacks3

import StringLookup.StringTable
import android.util.TypedValue
import android.view.View
import app.accountform.AccountApplicationForm
import app.forms.OverseasStep3Fragment
import com.garvanix.android.ui.signup.SignUpActivity
import app.util.StringUtils.doesNotContain as lacksText
import app.util.trimmedText

internal class AmountFieldFocusListener(private val target: Any, private val mode: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val activity = target as SignUpActivity
                // Focusing an empty field leaves the text size as it was; only non-empty text is
                // enlarged.
                if (hasFocus) {

                    // If the field has text, font size is 24
                    if (!activity.binding.nameField.text.isNullOrEmpty()) {
                        activity.binding.nameField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }

                } else {
                    // Back to font size 16
                    activity.binding.nameField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }

                // Update the submit button state
                activity.updateSubmitEnabled()
            }

            1 -> (target as OverseasStep3Fragment).updateSubmitButton()
            else -> {
                val activity = target as AccountApplicationForm
                // Completion runs only on loss of focus and only when the trimmed text is
                // non-empty, so a blank field is left blank.
                if (!hasFocus) {
                    if (activity.binding.autoFormatField.trimmedText().isNotEmpty()) {
                        // The text after the first separator is taken and trimmed; with no
                        // separator present, substringAfter returns the whole text, but that case
                        // takes the first branch anyway.
                        val separator = StringTable.get(23314)
                        val trimmedPart = activity.binding.autoFormatField.text.toString().substringAfter(separator)
                            .trim().toString()

                        // Complete the entered amount with a suffix when the field is left
                        if (lacksText(activity.binding.autoFormatField.text.toString(), separator)) {
                            // First matching branch wins: no separator appends one table suffix, a
                            // trailing separator appends another.
                            activity.binding.autoFormatField.setText(
                                "${activity.binding.autoFormatField.text}${StringTable.get(23315)}"
                            )
                        } else if (activity.binding.autoFormatField.text.toString().endsWith(separator)) {
                            activity.binding.autoFormatField.setText(
                                "${activity.binding.autoFormatField.text}${StringTable.get(23316)}"
                            )
                        } else if (trimmedPart.isNotEmpty() && trimmedPart.length < 2) {
                            // Since the part is non-empty and shorter than 2, this fires only for
                            // exactly one character after the separator, appending the digit 0.
                            // Two or more characters leave the text as it is, as does a part that
                            // is empty after trimming.
                            activity.binding.autoFormatField.setText(
                                "${activity.binding.autoFormatField.text}${0}"
                            )
                        }
                    }
                }
                // The button is refreshed on both focus gain and loss, after any completion, so it
                // sees the final text.
                activity.updateSubmitButton()
            }
        }

    }

}
