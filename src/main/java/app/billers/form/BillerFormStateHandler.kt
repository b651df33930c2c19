package app.billers.form

import androidx.lifecycle.Observer
import app.base.LoadingDialogs
import ui.billers.search.ManageSavedBillersFragment

/**
 * The saved-billers tab's loading observer (kind 1, the only one made): true shows the loading
 * dialog and false closes it, as the saved-payees tab and the add-biller screen do. Null leaves it
 * as it is.
 */
class BillerFormStateHandler(private val target: Any, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == null) return
        val fragment = target as ManageSavedBillersFragment
        // showDialog with no context only closes the dialog that is showing.
        LoadingDialogs.showDialog(if (value) fragment.requireContext() else null)
    }
}
