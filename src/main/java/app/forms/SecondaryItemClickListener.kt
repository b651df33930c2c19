/*
 * Handles a gender dropdown pick by posting an ErrorTextRunnable, refreshing the purpose
 * visibility, saving the choice and rechecking the submit button.
 */
package app.forms

import android.view.View
import android.widget.AdapterView

class SecondaryItemClickListener(private val input: OverseasStep3Fragment) :
    AdapterView.OnItemClickListener {
    public override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val selectedItem = parent!!.getItemAtPosition(position) as String

        input.binding.genderDropdown.post(ErrorTextRunnable(input,selectedItem, 0))

        input.updateOthersPurposeVisibility()

        val editor = input.sharedPreferences.edit()

        editor.putString(hhk.g_2.a(37552), selectedItem)

        // apply updates the in-memory preferences at once and writes to disk later, so
        // updateSubmitButton already sees the value.
        editor.apply()

        input.updateSubmitButton()
    }
}
