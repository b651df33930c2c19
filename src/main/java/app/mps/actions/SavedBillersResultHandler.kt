/*
 * Shows the message passed in p1. Kind 0 shows it as an error dialog on MPSFragment, with a dialog
 * action and an action handler both built on the fragment with kind 0. Any other kind shows a
 * toast on the saved-billers edit activity, which then sets RESULT_OK and finishes.
 */
package app.mps.actions

import android.app.Activity
import android.content.Intent
import app.auth.ErrorDialogManager
import app.ui4.ToastFactory
import com.garvanix.android.ui.mps.MPSFragment
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2

class SavedBillersResultHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast comes before the kind check, so every kind needs a non-null String.
        val msg = p1 as String
        return when (kind) {
            0 -> {
                (target as MPSFragment).apply {
                    ErrorDialogManager.showErrorDialog(
                        StringLookup.StringTable.get(25940),
                        msg,
                        MpsDialogAction(this, 0),
                        MpsActionHandler(this, 0),
                    )
                }
                Unit
            }
            else -> {
                (target as ManageSavedBillersEditActivityV2).apply {
                    ToastFactory.makeToast(this, msg).show()
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                Unit
            }
        }
    }
}
