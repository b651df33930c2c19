package app.accountform

import android.view.View
import android.widget.AdapterView
import app.forms.SubtitleTextRunnable

class DropdownNineItemClickListener(private val owner: AccountApplicationForm) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        // Posted, so the text is set after the calls below.
        owner.binding.dropdownNine.post(SubtitleTextRunnable(owner, selected, 1))
        owner.updateSourceOfFundsFields()
        // The form restores this choice from the same key.
        owner.sharedPreferences.edit().putString("selected_sof", selected).apply()
        owner.updateSubmitButton()
    }
}
