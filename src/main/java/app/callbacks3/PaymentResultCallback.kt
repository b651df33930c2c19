/*
 * Routes a result that arrives as one untyped argument to the next screen, and kind decides how
 * both the argument and the stored target are cast. Kind 0 sends the sign-up screen to the
 * joint-or-account step or to the activation code step, depending on the result's forConfirmation
 * flag. Every other kind copies the returned user data into a PaymentSummary and opens the QR fund
 * transfer success screen; disclaimers and customer fields for that summary come from the summary
 * the OTP dialog already holds. Each navigation writes its extras through a holder object that is
 * bound to a bundle only while the assignments run.
 */
package app.callbacks3

import android.content.Intent
import android.os.Bundle
import app.otp.OtpDialogFragment
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.joint_or_account.JointOrAccountActivity
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import com.garvanix.android.ui.pay_via_qr.success.fund_transfer.FundTransferViaQRSuccessActivity
import com.garvanix.android.ui.signup.SignUpActivity
import app.util.finishActivity
import app.util.trimmedText

/**
 * Kind 0 expects BraleFenCodeData with a SignUpActivity. Every other kind expects
 * GenericUserData with an OtpDialogFragment.
 */
class PaymentResultCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException when kind and the runtime types disagree,
                // so nothing is launched in that case.
                p1 as BraleFenCodeData
                target as SignUpActivity
                // A null forConfirmation counts as false and takes the activation code path.
                if (p1.forConfirmation == true) {
                    val intent = Intent(target, JointOrAccountActivity::class.java)
                    with(JointOrAccountActivity.JointOrAccountArgs) {
                        // A newly built Intent has no extras, so getExtras() returns null here and
                        // a new Bundle is used.
                        val extras = intent.getExtras() ?: Bundle()
                        // The assignments go through the holder while extras is bound to it. The
                        // finally unbinds it even if an assignment throws, and replaceExtras
                        // afterwards puts the filled bundle on the intent.
                        try {
                            setBundle(extras)
                            // True only when the zip field's trimmed text is non-empty.
                            jointMode = target.binding.zipField.trimmedText().length > 0
                            activationCode = p1
                        } finally {
                            setBundle(null)
                        }
                        intent.replaceExtras(extras)
                        target.startActivity(intent)
                    }
                } else {
                    val intent = Intent(target, BraleFenCodeActivity::class.java)
                    with(BraleFenCodeActivity.ExtrasSpec) {
                        val extras = intent.getExtras() ?: Bundle()
                        try {
                            setBundle(extras)
                            isUpdateEmail = target.binding.zipField.trimmedText().length > 0
                            activationData = p1
                        } finally {
                            setBundle(null)
                        }
                        intent.replaceExtras(extras)
                        target.startActivity(intent)
                        // Only this path finishes the sign-up screen; the confirmation path leaves
                        // it on the back stack.
                        target.finish()
                    }
                }
            }
            else -> {
                p1 as GenericUserData
                target as OtpDialogFragment
                // A null payload or id falls back to defaultValue below. An id whose toString is
                // 98765 gives 765.
                val paymentSystemUniqueId = p1.additionalPayload?.paymentSystemUniqueId
                val defaultValue = hhk.g_2.a(25561)
                // Last three characters of the payment system id, or the whole id if shorter
                val substring = paymentSystemUniqueId?.toString()?.takeLast(3) ?: defaultValue
                val removedText = hhk.g_2.a(25562)
                val defaultAmount = hhk.g_2.a(25563)
                val e2eUserRefNo = p1.e2eUserRefNo ?: defaultValue
                val referenceNo = p1.referenceNo ?: defaultValue
                val amount = p1.amount
                // Every occurrence of removedText becomes defaultValue, matched case-sensitively,
                // and a null amount uses defaultAmount instead. The fee and total below follow the
                // same rule.
                val formattedAmount = if (amount != null) amount.replace(removedText, defaultValue, false) else defaultAmount
                val fee = p1.transactionFee
                val formattedFee = if (fee != null) fee.replace(removedText, defaultValue, false) else defaultAmount
                val total = p1.total
                val formattedTotal = if (total != null) total.replace(removedText, defaultValue, false) else defaultAmount
                val transactionDate = p1.transactionDate ?: defaultValue
                val purpose = p1.purpose ?: hhk.g_2.a(25564)
                val sourceAccountName = p1.sourceAccountName ?: defaultValue
                val sourceAccountNumber = p1.sourceAccountNumber ?: defaultValue
                val destinationAccountName = p1.destinationAccountName ?: defaultValue
                val destinationAccountNumber = p1.destinationAccountNumber ?: defaultValue
                val currency = p1.currency?.name ?: defaultValue
                // These fields are taken from the summary the dialog already holds, not from the
                // result. Each falls back to defaultValue when that summary or the field is null.
                val disclaimer = target.paymentSummary?.disclaimer ?: defaultValue
                val disclaimerReview = target.paymentSummary?.disclaimerReview ?: defaultValue
                // When this field is null it falls back to the dialog summary's general
                // disclaimer, and to defaultValue only when there is no summary at all.
                val disclaimerTransactions = target.paymentSummary?.disclaimerTransactions
                    ?: target.paymentSummary.let { if (it != null) it.disclaimer else defaultValue }
                val ibftUserReferenceNumber = p1.ibftUserReferenceNumber ?: defaultValue
                val merchantMobileNumber = target.paymentSummary?.merchantMobileNumber ?: defaultValue
                val loyaltyCardNumber = target.paymentSummary?.loyaltyCardNumber ?: defaultValue
                val customerLabel = target.paymentSummary?.customerLabel ?: defaultValue
                val summary = PaymentSummary(
                    commissionTaxAmount = substring,
                    amount = formattedAmount,
                    transactionFee = formattedFee,
                    totalAmount = formattedTotal,
                    sendDate = transactionDate,
                    purpose = purpose,
                    destinationAccountName = destinationAccountName,
                    destinationAccountNumber = destinationAccountNumber,
                    sourceAccountName = sourceAccountName,
                    sourceAccountNumber = sourceAccountNumber,
                    e2eRefNo = e2eUserRefNo,
                    refNo = referenceNo,
                    currencySymbol = currency,
                    disclaimer = disclaimer,
                    disclaimerReview = disclaimerReview,
                    disclaimerTransactions = disclaimerTransactions,
                    merchantMobileNumber = merchantMobileNumber,
                    loyaltyCardNumber = loyaltyCardNumber,
                    customerLabel = customerLabel,
                    ibftUserReferenceNumber = ibftUserReferenceNumber
                )
                val intent = Intent(target.activity, FundTransferViaQRSuccessActivity::class.java)
                with(FundTransferViaQRSuccessActivity.ExtrasHolder) {
                    val extras = intent.getExtras() ?: Bundle()
                    try {
                        setBundle(extras)
                        this.paymentSummary = summary
                    } finally {
                        setBundle(null)
                    }
                    intent.replaceExtras(extras)
                    target.startActivity(intent)
                    // The success screen is started before finishActivity() is called on the
                    // dialog.
                    target.finishActivity()
                }
            }
        }
    }
}
