package app.payee

import android.view.View

/**
 * Leaves edit mode and shows the cached list again, as it was before editing.
 */
class CancelClickListener(private val fragment: ManageSavedPayeesFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.restoreDefaultMode()
    }
}
