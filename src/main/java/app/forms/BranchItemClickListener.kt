/*
 * Handles a tap in a branch suggestion list by posting a ViewUpdateTask with the picked string to
 * suggestTwo, saving the string in the owner's preferences, and rechecking the next button.
 */
package app.forms

import android.view.View
import android.widget.AdapterView

class BranchItemClickListener(private val owner: OverseasStep1Fragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val str = adapterView!!.getItemAtPosition(position) as String
        owner.binding.suggestTwo.post(ViewUpdateTask(0, owner, str))
        owner.sharedPreferences.edit().putString(hhk.g_2.a(14462), str).apply()
        owner.updateNextButtonState()
    }
}
