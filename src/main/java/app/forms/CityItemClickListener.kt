/*
 * Handles a tap in a city suggestion list by posting a CityTextTask with the picked string to
 * suggestThree, saving the string in the owner's preferences, and rechecking the next button.
 */
package app.forms

import android.view.View
import android.widget.AdapterView

class CityItemClickListener(private val owner: OverseasStep1Fragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val str = adapterView!!.getItemAtPosition(position) as String
        owner.binding.suggestThree.post(CityTextTask(0, str, owner))
        owner.sharedPreferences.edit().putString(hhk.g_2.a(14658), str).apply()
        owner.updateNextButtonState()
    }
}
