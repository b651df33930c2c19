/*
 * Handles a pick from the suggestion list. The chosen string goes to suggestInput through a posted
 * DeferredUiUpdate, is saved to sharedPreferences, and the confirm button is refreshed.
 */
package app.callbacks5

import android.view.View
import android.widget.AdapterView
import StringLookup.StringTable

internal class ItemSelectListener(private val fragment: PersonalInfoFragment) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val result = parent.getItemAtPosition(position) as String

        // post queues the update to run after this handler returns, so the refresh below sees the
        // field before it changes.
        fragment.binding.suggestInput.post(DeferredUiUpdate(0, fragment, result))
        fragment.sharedPreferences.edit().putString(StringTable.get(34838), result).apply()

        fragment.updateConfirmButtonState()
    }
}
