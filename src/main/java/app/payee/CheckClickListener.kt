package app.payee

import android.view.View

/**
 * Confirms the edit: submits the order captured when the last moving drag ended.
 */
class CheckClickListener(private val fragment: ManageSavedPayeesFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel.sortPayees(fragment.sortedPayees)
    }
}
