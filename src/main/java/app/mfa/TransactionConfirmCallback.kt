/*
 * A callback picked by caseIndex, with the same shape as TransactionCallback. Case 0 confirms the
 * dialog's transaction, and case 1 passes an MFATransactional to the payment confirmation
 * fragment. Case 2 picks a SpannableBuilder text depending on the due date, and any other value
 * continues the non-existing-user flow.
 */
package app.mfa

import app.mfa.qr.MfaPaymentConfirmFragment
import app.spans.SpannableBuilder
import app.strings.StringTable
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.ui.manage.ManageTransactionDetails
import com.garvanix.android.ui.verify_user.NonExistingUserActivity

class TransactionConfirmCallback(val owner: Any?, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The Unit cast only checks the argument type. This sends CONFIRM, where
                // TransactionCallback case 0 sends CANCEL.
                p1 as Unit
                (owner as TransactionConfirmationDialog).proceedWithResponse(TransactionResponse.CONFIRM)
            }
            1 -> {
                // The whole MFATransactional is passed on unchanged; this case reads nothing from
                // it.
                val transactional = p1 as MFATransactional
                (owner as MfaPaymentConfirmFragment).handleMfaTransactional(transactional)
            }
            2 -> {
                p1 as SpannableBuilder
                val paymentDueDate = (owner as ManageTransactionDetails).transferData?.paymentDueDate
                // When transferData is null, the safe call yields null, which counts as empty here.
                // The first string is then shown.
                p1.text = when (paymentDueDate.isNullOrEmpty()) {
                    true -> StringTable.get(17239)
                    false -> StringTable.get(17240)
                }
            }
            else -> {
                // Every caseIndex above 2, and any negative one, reaches onContinue.
                p1 as Unit
                (owner as NonExistingUserActivity).onContinue()
            }
        }
    }
}
