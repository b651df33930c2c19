/*
 * Handles a pick from an OverseasStep3Fragment dropdown. It posts a SubtitleTextRunnable with the
 * choice and 0 to purposeDropdown, and asks the fragment to update employer visibility before the
 * choice is saved to sharedPreferences. It then refreshes the submit button.
 */
package app.forms

import android.view.View
import android.widget.AdapterView

class SecondaryDropdownItemClickListener(private val owner: OverseasStep3Fragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = parent.getItemAtPosition(position) as String
        owner.binding.purposeDropdown.post(SubtitleTextRunnable(owner, selectedItem, 0))
        owner.updateEmployerVisibility()
        owner.sharedPreferences.edit()
            .putString(hhk.g_2.a(32810), selectedItem)
            .apply()
        owner.updateSubmitButton()
    }
}
