package app.payee

import android.content.Intent
import android.view.View
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * Opens the add-payee screen through the fragment's launcher, whose result handler then sends the
 * list for sorting and reloads it.
 */
class AddPayeeClickListener(private val fragment: ManageSavedPayeesFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.launcher.launch(Intent(fragment.requireContext(), ManageSavedPayeesAddActivityV2::class.java))
    }
}
