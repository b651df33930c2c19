/*
 * Whenever the watched text changes, recolors the second dropdown's text: one color when the
 * adapter's first item equals a looked-up string, another otherwise. The result depends on the
 * adapter's contents rather than on the edit.
 */
package app.ui.enrollment

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment
import strings.StringTable

class TextColorWatcher(
    private val fragment: ClientSuitabilityAssessmentFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // This needs the adapter to hold at least one item.
        val title = fragment.adapter.getItem(0)
        if (title == StringTable.lookup(267)) {
            fragment.binding.dropdownSecond.setTextColor(fragment.requireContext().getColor(2131100117))
        } else {
            fragment.binding.dropdownSecond.setTextColor(fragment.requireContext().getColor(2131099700))
        }
    }
}
