/*
 * Passes the clicked string to the fragment's country handler, posted so it runs after this click
 * returns. It also saves the string to preferences and refreshes the continue button. The list
 * items must be strings, or the cast throws.
 */
package app.accountform

import android.view.View
import android.widget.AdapterView
import app.strings.StringLookup

class ItemSelectionSaver(
    private val fragment: PersonalInfoFragment,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val selectedItem = parent!!.getItemAtPosition(position) as String

        fragment.binding.thirdDropdown.post { fragment.onCountrySelected(selectedItem) }
        fragment.sharedPreferences.edit().putString(StringLookup.get(9739), selectedItem).apply()

        fragment.updateContinueButton()
    }
}
