/*
 * Handles a relationship dropdown pick by posting the text update, refreshing related visibility,
 * saving the choice to shared preferences and rechecking the submit button.
 */
package app.forms

import android.view.View
import android.widget.AdapterView

class PrimaryItemClickListener(private val `input`: OverseasStep3Fragment) :
    AdapterView.OnItemClickListener {
  public override fun onItemClick(
    parent: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long,
  ) {
    val selectedItem = parent!!.getItemAtPosition(position) as String
    // post queues the update, so the calls below run before it.
    `input`.binding.relationshipDropdown.post(TextUpdater(`input`,selectedItem, 0))
    `input`.updateOthersWorkVisibility()
    val editor = `input`.sharedPreferences.edit()
    editor.putString(hhk.g_2.a(37223), selectedItem)
    editor.apply()
    `input`.updateSubmitButton()
  }
}
