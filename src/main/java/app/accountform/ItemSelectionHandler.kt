/*
 * Forwards a list click to the fragment's country-of-birth handler with the adapter view and
 * position; a null adapter view throws.
 */
package app.accountform

import android.view.View
import android.widget.AdapterView

class ItemSelectionHandler(
    private val fragment: PersonalInfoFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        fragment.onCountryOfBirthSelected(
            adapterView!!,
            position,
        )
    }
}
