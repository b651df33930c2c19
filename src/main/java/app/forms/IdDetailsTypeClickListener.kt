package app.forms

import android.view.View
import android.widget.AdapterView
import app.util.clearText
import app.util.setGone
import app.util.show

/**
 * Picking an ID type stores it with its id and whether it needs an expiry date (the keys that
 * IdDetailsFragment restores), and shows the expiry field only for a type that needs one.
 */
class IdDetailsTypeClickListener(private val owner: IdDetailsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val name = parent.getItemAtPosition(position) as String
        val type = owner.idTypes.firstOrNull { it.idType == name }
        owner.selectedIdTypeId = type?.id ?: 0
        val expiryRequired = type?.expiryDateRequired == true
        owner.sharedPreferences.edit()
            .putString("selected_id", name)
            .putString("selected_idTypeID", owner.selectedIdTypeId.toString())
            .putBoolean("expiryDateEnabled", expiryRequired)
            .apply()
        with(owner.binding) {
            if (expiryRequired) {
                lblIdExpiryDate.show()
                txtIdExpiryDate.show()
            } else {
                lblIdExpiryDate.setGone()
                txtIdExpiryDate.setGone()
                txtIdExpiryDate.clearText()
                txtIdExpiryDateError.setGone()
            }
        }
        owner.updateNextButton()
    }
}
