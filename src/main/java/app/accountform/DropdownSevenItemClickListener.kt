package app.accountform

import android.view.View
import android.widget.AdapterView
import app.forms.ErrorTextRunnable

class DropdownSevenItemClickListener(private val owner: AccountApplicationForm) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        // Posted, so the text is set after the calls below.
        owner.binding.dropdownSeven.post(ErrorTextRunnable(owner, selected, 1))
        owner.updateRelationshipFields()
        // The form restores this choice from the same key.
        owner.sharedPreferences.edit().putString("selected_relationship", selected).apply()
        owner.updateSubmitButton()
    }
}
