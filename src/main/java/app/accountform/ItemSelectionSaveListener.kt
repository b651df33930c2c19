/*
 * Handles a pick from dropdownSix by posting a TextUpdater with the chosen text, refreshing the
 * purpose fields, saving the choice under a looked-up key, and rechecking the submit button.
 */
package app.accountform

import android.view.View
import android.widget.AdapterView
import app.forms.TextUpdater

class ItemSelectionSaveListener(private val owner: AccountApplicationForm) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        owner.binding.dropdownSix.post(TextUpdater(owner, selected, 1))
        owner.updatePurposeFields()
        // apply changes the in-memory value at once and writes to disk in the background.
        owner.sharedPreferences.edit().putString(StringLookup.StringTable.lookup(29696), selected).apply()
        owner.updateSubmitButton()
    }
}
