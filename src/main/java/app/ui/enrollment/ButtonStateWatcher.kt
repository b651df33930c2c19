/*
 * Enables or disables the suitability assessment's submit button whenever the watched text
 * changes. The choice depends only on whether the first dropdown holds non-blank text, not on the
 * edited text itself.
 */
package app.ui.enrollment

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment
import app.util.trimmedText

class ButtonStateWatcher(
    private val fragment: ClientSuitabilityAssessmentFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Text made only of whitespace trims to empty, counts as no input, and leaves the button
        // disabled.
        if (!trimmedText(fragment.binding.dropdownFirst).isEmpty()) {
            fragment.binding.submitButton.isEnabled = true
            // Both branches set clickability, text color and background along with isEnabled, so
            // the button's look matches its state.
            fragment.binding.submitButton.isClickable = true
            fragment.binding.submitButton.setTextColor(fragment.requireContext().getColor(2131101745))
            fragment.binding.submitButton.setBackgroundResource(2131231001)
        } else {
            fragment.binding.submitButton.isEnabled = false
            fragment.binding.submitButton.isClickable = false
            fragment.binding.submitButton.setTextColor(fragment.requireContext().getColor(2131100069))
            fragment.binding.submitButton.setBackgroundResource(2131230993)
        }
    }
}
