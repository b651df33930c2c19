/*
 * A callback picked by caseIndex. Case 1 stores a Transaction on the payment confirmation fragment
 * and refreshes its label and buttons. Case 0 cancels the pending transaction from the
 * confirmation dialog. Any other value sets a SpannableBuilder's text depending on whether the
 * transfer has a due date.
 */
package app.mfa

import app.mfa.qr.MfaPaymentConfirmFragment
import app.spans.SpannableBuilder
import app.strings.StringTable
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.ui.manage.ManageTransactionDetails

class TransactionCallback(val owner: Any?, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Case 1 is listed before case 0, which is harmless because each branch matches one
            // exact value.
            1 -> {
                p1 as Transaction
                with(owner as MfaPaymentConfirmFragment) {
                    // The transaction is stored first, then the id label and action buttons are
                    // updated.
                    transaction = p1
                    updateTransactionIdLabel()
                    showActionButtons()
                }
            }
            0 -> {
                // The Unit cast only checks the argument type.
                p1 as Unit
                (owner as TransactionConfirmationDialog).proceedWithResponse(TransactionResponse.CANCEL)
            }
            else -> {
                p1 as SpannableBuilder
                val paymentDueDate = (owner as ManageTransactionDetails).transferData?.paymentDueDate
                // A null transferData and an empty due date both choose the first string.
                p1.text = when (paymentDueDate.isNullOrEmpty()) {
                    true -> StringTable.get(17285)
                    false -> StringTable.get(17286)
                }
            }
        }
    }
}
