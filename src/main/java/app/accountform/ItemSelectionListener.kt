/*
 * Handles a tap on a dropdown item in the ID verification fragment by posting the chosen text back
 * to its input, saving it, and refreshing the next button.
 */
package app.accountform

import android.view.View
import android.widget.AdapterView
import app.runnables.SurfaceSetupRunnable as p_2

class ItemSelectionListener(private val owner: IdVerificationFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast throws if the adapter holds anything but strings.
        val selected = parent.getItemAtPosition(position) as String
        owner.binding.dropdownInput.post(p_2(1, owner, selected))
        owner.sharedPreferences.edit().putString(StringLookup.StringTable.lookup(11535), selected).apply()
        owner.updateNextButtonState()
    }
}
