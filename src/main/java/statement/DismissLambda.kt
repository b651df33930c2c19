/*
 * Runs one of three exit actions chosen by kind. Kind 0 shows the argument as an error dialog
 * whose default action is DialogAction kind 1 on the statement fragment. Kind 1 backs out of the
 * waiver result activity, and any other kind dismisses the scheduled-transfer dialog.
 */
package statement

import app.auth.ErrorDialogManager
import app.banking.sheets.ScheduledTransferDialog
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment
import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity
import app.qr.sheets.DialogAction

class DismissLambda(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(errorMessage: Any?) {
        when (kind) {
            0 -> ErrorDialogManager.showErrorDialog(message = errorMessage as String, defaultAction = DialogAction(target as StatementOfAccountFragment, 1))
            1 -> (target as UITFWaiverSuitabilityResultActivity).onBackPressed()
            else -> (target as ScheduledTransferDialog).dismiss()
        }
    }
}
