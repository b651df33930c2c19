/*
 * When an item is picked, puts its text in OverseasStep3Fragment's citizenship dropdown, refreshes
 * relationship visibility, saves the text to preferences and updates the submit button.
 */
package app.forms

import android.view.View
import android.widget.AdapterView

class IdTypeItemClickListener(private val fragment: OverseasStep3Fragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val idDetails = parent!!.getItemAtPosition(position) as String

        with(fragment) {
            // post runs setText after this click callback returns; false keeps it from refiltering
            // the list.
            binding.citizenshipDropdown.post {
                binding.citizenshipDropdown.setText(idDetails, false)
            }
            updateOthersRelationshipVisibility()

            sharedPreferences.edit().putString(StringLookup.StringTable.lookup(38136), idDetails).apply()

            updateSubmitButton()
        }
    }
}
