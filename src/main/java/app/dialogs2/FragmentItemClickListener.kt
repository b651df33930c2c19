package app.dialogs2

import android.view.View
import android.widget.AdapterView
import app.forms.OverseasStep1Fragment
import app.forms.StatusTextUpdater

/**
 * Item click chosen by kind; kind 1, the only one made, is the overseas personal step's country of
 * birth (suggestOne). As with the step's gender and suffix lists, the field text is set in a posted
 * task, while the choice is saved under the key the step restores it from and the next button is
 * refreshed now.
 */
class FragmentItemClickListener(private val target: Any, private val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            1 -> {
                val owner = target as OverseasStep1Fragment
                val country = adapterView!!.getItemAtPosition(position) as String
                owner.binding.suggestOne.post(StatusTextUpdater(owner, country))
                owner.sharedPreferences.edit().putString("selected_country_of_birth", country).apply()
                owner.updateNextButtonState()
            }
        }
    }
}
