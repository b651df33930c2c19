package ui.billers.search

import app.banking.sheets.DeleteFavoriteDialog
import com.garvanix.android.models.Biller

/**
 * The saved-biller rows' two actions (app.ui.billers.BillerAdapter's listener). Edit keeps the row's
 * biller and loads its details; BillerFormCallback 1 then opens the edit screen with both. Delete
 * asks through DeleteFavoriteDialog, whose result ErrorMessageCallback hands back to the fragment.
 */
class BillerItemListener(private val fragment: ManageSavedBillersFragment) {

    fun onBillerSelected(biller: Biller) {
        fragment.selectedBiller = biller
        fragment.viewModel.loadBiller(biller.billerId?.toInt() ?: 0)
    }

    fun onBillerDelete(biller: Biller) {
        val dialog = DeleteFavoriteDialog.newInstance(null, null, biller, ErrorMessageCallback(fragment))
        dialog.show(fragment.childFragmentManager, dialog.tag)
    }
}
