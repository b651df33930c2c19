/*
 * Handles a pick from the dropdownTen list of the account form by posting the chosen text back to
 * it, updating the others visibility, saving the choice and rechecking the submit button.
 */
package app.accountform

import android.view.View
import android.widget.AdapterView
import app.runnables.SurfaceSetupRunnable

class ItemSelectionRefreshListener(private val owner: AccountApplicationForm) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        // View.post queues the runnable on the UI thread, so it runs after this callback returns.
        owner.binding.dropdownTen.post(SurfaceSetupRunnable(2, owner, selected))
        owner.updateOthersVisibility()
        owner.sharedPreferences.edit().putString(StringLookup.StringTable.lookup(28913), selected).apply()
        owner.updateSubmitButton()
    }
}
