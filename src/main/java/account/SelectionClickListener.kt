/*
 * Copies the picked list item into dropdownOne, stores it under preference key 14001 and re-checks
 * the continue button.
 */
package account

import android.view.View
import android.widget.AdapterView
import StringLookup.StringTable

class SelectionClickListener(private val fragment: NameDetailsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = parent.getItemAtPosition(position) as String
        // Posted, so dropdownOne shows the pick only after this handler has returned and the save
        // and button check have run.
        fragment.binding.dropdownOne.post { fragment.binding.dropdownOne.setText(selectedItem) }
        fragment.sharedPreferences.edit().putString(StringTable.get(14001), selectedItem).apply()
        fragment.updateContinueButton()
    }
}
