/*
 * On click, opens a MunicipalityPickerSheet and hands it the fragment's validation data.
 */
package app.forms

import android.view.View
import app.address.MunicipalityPickerSheet

class ValidationClickListener(private val fragment: OverseasStep3Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Throws if the validation data is still null when the click arrives.
        val validationData = fragment.validationData!!
        val municipalityPickerSheet =
            MunicipalityPickerSheet().apply { this.validationData = validationData }
        // A new sheet has no tag yet, so it is shown through the child manager with a null tag.
        municipalityPickerSheet.show(fragment.childFragmentManager, municipalityPickerSheet.tag)
    }
}
