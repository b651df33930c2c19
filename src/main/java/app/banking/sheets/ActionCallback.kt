package app.banking.sheets

import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * Runs when an error dialog is dismissed. Kind 0 closes the DeleteFavoriteDialog that failed; any
 * other kind finishes the ManageSavedPayeesAddActivityV2 that cannot go on.
 */
class ActionCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as DeleteFavoriteDialog).dismiss()
            else -> (target as ManageSavedPayeesAddActivityV2).finish()
        }
    }
}
