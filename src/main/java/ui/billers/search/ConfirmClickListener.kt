package ui.billers.search

import android.view.View

/**
 * Confirms the edit: submits the order captured when the last moving drag ended.
 */
class ConfirmClickListener(private val fragment: ManageSavedBillersFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel.sortBillers(fragment.pendingBillers)
    }
}
