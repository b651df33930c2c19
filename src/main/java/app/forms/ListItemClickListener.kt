/*
 * Handles a list pick by storing the chosen text in preferences, refreshing the submit button and
 * posting a ButtonTextRunnable for the ID-type dropdown.
 */
package app.forms

import android.view.View
import android.widget.AdapterView

class ListItemClickListener(private val fragment: OverseasStep3Fragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val selectedText = parent.getItemAtPosition(position) as String

        // The runnable goes onto the view's queue, so it runs after the preference write and the
        // button refresh below.
        fragment.binding.idTypeDropdown.post(
            ButtonTextRunnable(
                fragment,
                selectedText,
                0
            )
        )
        fragment.sharedPreferences.edit()
            .putString(StringLookup.lookup(38849), selectedText)
            .apply()
        fragment.updateSubmitButton()
    }
}
