package app.accountform

import android.view.View
import android.widget.AdapterView
import app.forms.ButtonTextRunnable

class DropdownFiveItemClickListener(private val owner: AccountApplicationForm) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        // Posted, so the text is set after the calls below.
        owner.binding.dropdownFive.post(ButtonTextRunnable(owner, selected, 1))
        // The form restores this choice from the same key.
        owner.sharedPreferences.edit().putString("selected_civil_status", selected).apply()
        owner.updateSubmitButton()
    }
}
