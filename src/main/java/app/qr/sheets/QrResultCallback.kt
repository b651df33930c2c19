/*
 * Handles three results, chosen by kind: an OTP error message, a successful pay-bills response,
 * and a map of field errors for a password sheet. For kind 0, a message that matches a table entry
 * marks the OTP input as wrong in place; any other message opens a global error dialog. Kind 1
 * merges the response with the sheet's existing payment summary into a new PaymentSummary. It
 * writes that summary into the intent extras through the success activity's companion, starts that
 * activity and finishes the current one. Any other kind puts each error string on the password
 * sheet's title and marks the input with the error background.
 */
package app.qr.sheets

import android.content.Intent
import android.os.Bundle
import app.bottomsheet.PasswordDialogFragment
import app.di.component.GlobalMessageDialog
import app.ui.callbacks3.OtpDialogFragment as PayBillsOtpBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import app.util.containsIgnoreCase
import app.util.finishActivity
import app.util.removeBrackets
import app.util.show

class QrResultCallback(
    private val fragment: BottomSheetDialogFragment,
    private val kind: Int
) : (Any) -> Unit {
    /**
     * Casts are unchecked, so a kind paired with the wrong fragment or params type throws
     * ClassCastException.
     */
    override fun invoke(params: Any) {
        when (kind) {
            0 -> {
                val error = params as String
                val b = fragment as OtpDialogFragment
                // The match ignores case and works on substrings, so any message containing the
                // table entry takes the inline path rather than the dialog.
                if (error.containsIgnoreCase(StringLookup.StringTable.decode(38724))) {
                    // Replaces the typed code, marks the field, shows the message under it, then
                    // lets updateSubmitButton re-evaluate the button against this new state.
                    b.binding.txtOTP.setText(StringLookup.StringTable.decode(38726))
                    b.binding.txtOTP.setItemBackground(
                        b.requireContext().getDrawable(R.drawable.bg_item_error_background))
                    b.binding.txtOTPError.text = error
                    b.binding.txtOTPError.show()
                    b.updateSubmitButton()
                } else {
                    val newInstance = GlobalMessageDialog.Factory.newInstance(
                        header = b.getString(R.string.error_title_text),
                        content = error,
                        positiveText = b.getString(R.string.ok),
                        positiveAction = { }
                    )
                    newInstance.show(b.parentFragmentManager, newInstance.tag)
                }
            }

            1 -> {
                val response = params as GenericUserData
                val b = fragment as PayBillsOtpBottomSheet
                // The let only supplies the fallback: e2eUserRefNo wins, then referenceNo, then
                // the table string. For example, a null e2eUserRefNo with a referenceNo of "R1"
                // yields "R1".
                val e2eReference = StringLookup.StringTable.decode(38721).let {
                    response.e2eUserRefNo ?: response.referenceNo ?: it
                }
                val referenceNumber = response.referenceNo ?: StringLookup.StringTable.decode(38721)
                // Each amount-like field has every occurrence of one table string replaced by
                // another, case-sensitively since ignoreCase is false; a null field becomes the
                // fallback string unchanged.
                val amount =
                    response.amount?.replace(
                        StringLookup.StringTable.decode(38722),
                        StringLookup.StringTable.decode(38721),
                        false
                    ) ?: StringLookup.StringTable.decode(38721)
                val fee = response.transactionFee?.replace(
                    StringLookup.StringTable.decode(38722),
                    StringLookup.StringTable.decode(38721),
                    false
                ) ?: StringLookup.StringTable.decode(38721)
                val total =
                    response.total?.replace(
                        StringLookup.StringTable.decode(38722),
                        StringLookup.StringTable.decode(38721),
                        false
                    ) ?: StringLookup.StringTable.decode(38721)
                val transactionDate =
                    response.transactionDate ?: StringLookup.StringTable.decode(38721)
                val purpose = response.purpose ?: StringLookup.StringTable.decode(38721)
                val name = response.sourceAccountName ?: StringLookup.StringTable.decode(38721)
                val account = response.sourceAccountNumber ?: StringLookup.StringTable.decode(38721)
                val beneficiaryName =
                    response.destinationAccountName ?: StringLookup.StringTable.decode(38721)
                val beneficiaryAccount =
                    response.destinationAccountNumber ?: StringLookup.StringTable.decode(38721)
                val currency = response.currency?.name ?: StringLookup.StringTable.decode(38721)
                val transferFeesDisclaimer =
                    b.paymentSummary?.disclaimer ?: StringLookup.StringTable.decode(38721)
                val billTransactionForm =
                    b.paymentSummary?.disclaimerReview ?: StringLookup.StringTable.decode(38721)
                // Falls back to the summary's disclaimer, and to the table string only when the
                // sheet has no summary at all; otherwise it yields whatever disclaimer holds.
                val dispose = b.paymentSummary?.disclaimerTransactions
                    ?: b.paymentSummary.let {
                        if (it != null) it.disclaimer else StringLookup.StringTable.decode(38721)
                    }
                val ibftUserReferenceNumber =
                    response.ibftUserReferenceNumber ?: StringLookup.StringTable.decode(38721)
                val payload = response.additionalPayload
                // A missing savedQr counts as false.
                val savedQr = response.savedQr ?: false
                val summary = PaymentSummary(
                    amount = amount,
                    totalAmount = total,
                    transactionFee = fee,
                    currencySymbol = currency,
                    sendDate = transactionDate,
                    sourceAccountNumber = account,
                    sourceAccountName = name,
                    refNo = referenceNumber,
                    purpose = purpose,
                    e2eRefNo = e2eReference,
                    destinationAccountNumber = beneficiaryAccount,
                    destinationAccountName = beneficiaryName,
                    disclaimer = transferFeesDisclaimer,
                    disclaimerReview = billTransactionForm,
                    disclaimerTransactions = dispose,
                    ibftUserReferenceNumber = ibftUserReferenceNumber,
                    additionalPayload = payload,
                    savedQr = savedQr,
                    merchantMobileNumber = b.paymentSummary?.merchantMobileNumber
                        ?: StringLookup.StringTable.decode(38721)
                )
                val intent = Intent(b.activity, PayBillsViaQRSuccessActivity::class.java)
                // Bind the extras bundle to the activity's extras spec while writing the summary
                val extrasSpec = PayBillsViaQRSuccessActivity.Companion
                // Reuses the intent's extras when it has any; a freshly built Intent gets a new
                // Bundle instead.
                val extras = intent.extras ?: Bundle()
                // The companion's bundle is set only for the length of the paymentSummary write.
                // Clearing it in finally keeps the shared companion from holding this bundle
                // afterwards, even if the write throws.
                try {
                    extrasSpec.bundle = extras
                    extrasSpec.paymentSummary = summary
                } finally {
                    extrasSpec.bundle = null
                }
                // A new Bundle is not attached to the intent by itself, so the filled bundle is
                // copied on here before launch.
                intent.replaceExtras(extras)
                b.startActivity(intent)
                // The host activity is finished right after launching the success screen, so the
                // success screen replaces it.
                b.finishActivity()
            }

            else -> {
                // Each map value must be an iterable of strings; any other shape throws
                // ClassCastException.
                val errors = params as HashMap<*, *>
                val b = fragment as PasswordDialogFragment
                errors.values.forEach { errorReason ->
                    for (error in errorReason as Iterable<*>) {
                        // Every error overwrites the title text, so only the last string reached
                        // stays visible, and the HashMap's iteration order decides which one that
                        // is.
                        b.binding.title.show()
                        b.binding.title.text = (error as String)
                            .removeBrackets()

                        b.binding.editText.setBackgroundResource(R.drawable.bg_item_error_background)
                    }
                }
                // Called once after all errors are applied, including when the map is empty.
                b.updateSubmitState()
            }
        }
    }
}
