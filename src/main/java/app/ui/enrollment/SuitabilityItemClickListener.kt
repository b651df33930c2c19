/*
 * When an item is picked from a dropdown, posts the chosen string into the second dropdown. It
 * then shows the first dropdown only if the second dropdown's text matches either of two looked-up
 * strings, hides it otherwise, and finally refreshes the submit button.
 */
package app.ui.enrollment

import android.view.View
import android.widget.AdapterView
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment
import app.forms.InputHelper
import strings.StringTable
import app.util.ViewUtils

class SuitabilityItemClickListener(
    private val fragment: ClientSuitabilityAssessmentFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The adapter's items must be Strings, and parent must be non-null, or this line throws.
        val selected = parent!!.getItemAtPosition(position) as String
        fragment.binding.dropdownSecond.post(TextUpdater(fragment, selected))

        val risk_a = StringTable.lookup(337)
        val risk_b = StringTable.lookup(338)
        val riskString = fragment.binding.dropdownSecond
        if (InputHelper.isTextEqual(riskString, risk_a, riskString, risk_b)) {
            ViewUtils.show(fragment.binding.dropdownFirst)
        } else {
            ViewUtils.setGone(fragment.binding.dropdownFirst)
        }
        fragment.updateSubmitButton()
    }
}
