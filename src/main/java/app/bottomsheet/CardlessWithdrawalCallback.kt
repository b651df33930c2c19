/*
 * Handles two results: type 0 sends the password sheet to the new-password screen, and any other
 * type turns a cardless withdrawal response into a PaymentSummary and opens the success screen.
 * Each summary field prefers the response, then falls back to the confirm activity's existing
 * summary or to fixed strings. The summary travels in the intent's extras through the success
 * activity's Extras spec.
 */
package app.bottomsheet

import android.content.Intent
import android.os.Bundle
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity

class CardlessWithdrawalCallback(val _parent: Any, val _type: Int) : Function1<Any, Unit> {
    override fun invoke(dataUnit: Any) {
        when (this._type) {
            0 -> {
                val dialog = _parent as PasswordDialogFragment
                val intent = Intent(dialog.getActivity(), NominateNewPasswordActivity::class.java)
                // The intent is built and started before dismiss(), while the fragment is still
                // attached to its activity.
                dialog.startActivity(intent)
                dialog.dismiss()
            }
            else -> {
                val refs = dataUnit as GenericUserData
                val sourceActivity = _parent as CardlessWithdrawalConfirmActivity

                // The end-to-end reference falls back first to referenceNo and only then to the
                // fixed string.
                val e2eRefNo = refs.e2eUserRefNo ?: refs.referenceNo ?: hhk.g_2.a(15500)
                val ref1 = refs.referenceNo ?: hhk.g_2.a(15500)
                val ref2 = refs.ofiRefNo ?: hhk.g_2.a(15500)

                // The amount reuses the confirm screen's value when the response has none; replace
                // removes every occurrence of one fixed substring, case-sensitively.
                val cashAmount = refs.amount ?: sourceActivity.summary.amount
                val strippedCash = cashAmount.replace(hhk.g_2.a(15501), hhk.g_2.a(15500), false)

                val feeAmount = refs.transactionFee
                // A null fee becomes a different fixed string from the fallback used for the
                // references.
                val strippedFee = if (feeAmount != null) feeAmount.replace(hhk.g_2.a(15501), hhk.g_2.a(15500), false) else hhk.g_2.a(15503)

                val accountName = sourceActivity.summary.sourceAccountName
                val sourceNo = refs.sourceAccountNumber ?: sourceActivity.summary.sourceAccountNumber
                val cCode = refs.currency?.name ?: hhk.g_2.a(15500)
                val rq = refs.rqUID
                val trace = refs.referenceNumber
                val cashCodeVal = refs.cashCode
                val tranDateTime = refs.transactionDateTime

                val paymentDetails = PaymentSummary(
                    amount = strippedCash,
                    transactionFee = strippedFee,
                    sourceAccountName = accountName,
                    sourceAccountNumber = sourceNo,
                    e2eRefNo = e2eRefNo,
                    refNo = ref1,
                    ofiRefNo = ref2,
                    currencySymbol = cCode,
                    rqUID = rq,
                    referenceNumber = trace,
                    cashCode = cashCodeVal,
                    transactionDateTime = tranDateTime
                )

                val successIntent = Intent(sourceActivity, CardlessWithdrawalSuccessActivity::class.java)
                val extrasSpec = CardlessWithdrawalSuccessActivity.Extras
                // Starting from the intent's existing extras, or a fresh Bundle when it has none,
                // keeps anything already set.
                var finalBundle: Bundle = successIntent.extras ?: Bundle()

                // The bundle is bound to the spec only while the summary is written
                try {
                    extrasSpec.currentBundle = finalBundle
                    extrasSpec.summary = paymentDetails
                } finally {
                    // The finally block clears currentBundle even if the summary setter throws, so
                    // the shared Extras object never keeps this bundle.
                    extrasSpec.currentBundle = null
                }

                // extras hands back a copy, so the filled bundle only reaches the intent through
                // replaceExtras.
                successIntent.replaceExtras(finalBundle)
                sourceActivity.startActivity(successIntent)
            }
        }
    }
}
