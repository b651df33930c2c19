/*
 * A zero-argument callback. Case 0 dismisses the confirmation dialog. Any other caseIndex saves
 * the biller, but only when the view model's currentTitle equals a table string.
 */
package app.mfa

import app.strings.StringTable
import com.garvanix.android.ui.pay_bills.PayBillsSuccessActivity

class DismissAction(val owner: Any?, val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> (owner as TransactionConfirmationDialog).dismiss()
            else -> {
                val activity = owner as PayBillsSuccessActivity
                if (activity.viewModel.currentTitle == StringTable.get(16423)) {
                    activity.saveBiller()
                }
            }
        }
    }
}
