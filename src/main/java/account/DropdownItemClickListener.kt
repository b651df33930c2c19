/*
 * Copies the picked list item into dropdownTwo, stores it under preference key 14026 and re-checks
 * the continue button.
 */
package account

import android.view.View
import android.widget.AdapterView
import StringLookup.StringTable

class DropdownItemClickListener(private val fragment: NameDetailsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = parent.getItemAtPosition(position) as String
        // The text is posted, so it is set after this handler returns, later than the save and the
        // button check below.
        fragment.binding.dropdownTwo.post(TextSetter(fragment, selectedItem))
        fragment.sharedPreferences.edit().putString(StringTable.get(14026), selectedItem).apply()
        fragment.updateContinueButton()
    }
}
