package app.payee

import android.content.Intent
import android.os.Bundle
import app.banking.sheets.DeleteFavoriteDialog
import com.garvanix.android.models.PayeeData
import com.garvanix.android.ui.manage.ManageEditActivity

/**
 * The saved-payee rows' two actions (app.ui.billers.PayeeAdapter's listener), as the payments2 rows
 * send them to PayeeListFragment: edit opens the payee in ManageEditActivity, delete asks through
 * DeleteFavoriteDialog, whose result SearchQueryListener hands back to the fragment.
 */
class PayeeItemListener(private val fragment: ManageSavedPayeesFragment) {

    fun onPayeeSelected(payee: PayeeData) {
        val intent = Intent(fragment.requireContext(), ManageEditActivity::class.java)
        // The payee reaches the activity only through these extras, written while they are attached.
        val extras = intent.extras ?: Bundle()
        try {
            ManageEditActivity.DataHolder.attachBundle(extras)
            ManageEditActivity.DataHolder.payee = payee
        } finally {
            ManageEditActivity.DataHolder.attachBundle(null)
        }
        intent.replaceExtras(extras)
        fragment.startActivity(intent)
    }

    fun onPayeeDelete(payee: PayeeData) {
        val dialog = DeleteFavoriteDialog.Factory.newInstance(null, payee, null, SearchQueryListener(fragment))
        dialog.show(fragment.childFragmentManager, dialog.tag)
    }
}
