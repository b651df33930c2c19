/*
 * Handles a pick from an OverseasStep3Fragment dropdown. It posts a TitleTextRunnable with the
 * chosen string and 0 to stateDropdown, saves the string to sharedPreferences, then refreshes the
 * submit button.
 */
package app.forms

import android.view.View
import android.widget.AdapterView

class DropdownItemClickListener(private val owner: OverseasStep3Fragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = parent.getItemAtPosition(position) as String
        owner.binding.stateDropdown.post(TitleTextRunnable(owner, selectedItem, 0))
        owner.sharedPreferences.edit()
            .putString(hhk.g_2.a(32259), selectedItem)
            .apply()
        owner.updateSubmitButton()
    }
}
