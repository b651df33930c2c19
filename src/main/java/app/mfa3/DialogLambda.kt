/*
 * Implements a one-argument callback whose arity field selects one of five actions across MFA,
 * investment, bill payment, onboarding and risk-profile screens, casting receiver and arg0 to what
 * each action needs. The arity-0 and arity-2 branches have the same shape as PermissionLambda's.
 * They differ in the block appended to the span and in the biometric flag. A mismatched receiver
 * or argument type throws ClassCastException.
 */
package app.mfa3

import com.garvanix.android.R

import app.activation.flow.BillPayMfaDialogFragment
import app.base.LoadingDialogs
import app.callbacks.TransactionCallbackDispatcher
import app.dialog.listeners.InvestmentChallengeDialogFragment
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.ui.sheets.wrapChecked
import app.util.dpToPx
import app.util.getAppContext
import com.garvanix.android.models.BillsPaymentSummary
import com.garvanix.android.models.MFAInvestmentTransactional
import com.garvanix.android.ui.onboarding.OnBoardingCompleteActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2

internal class DialogLambda(private val receiver: Any, private val arity: Int) : Function1<Any?, Unit> {
    override fun invoke(arg0: Any?) {
        // Used only as the wrap key in the arity-0 branch.
        val unit = StringLookup.StringTable.get(23048)
        when (arity) {
            0 -> {
                // wrapChecked yields a child span that is given its text and built before being
                // appended to the outer builder. The dispatcher block and the 14 dp text size are
                // then applied to that same outer builder.
                val span = (arg0 as SpannableBuilder).wrapChecked(unit, arg0)
                span.apply {
                    text = StringLookup.StringTable.get(23053)
                    build()
                }
                arg0.append(span)
                (receiver as MfaActivationDialogFragment).apply {
                    arg0.appendBlock(TransactionCallbackDispatcher(this, 1))
                    arg0.textSize = dpToPx(14f, resources)
                }
            }
            1 -> {
                (arg0 as MFAInvestmentTransactional)
                (receiver as InvestmentChallengeDialogFragment).handleTransaction(arg0)
            }
            2 -> {
                val summary = BillsPaymentSummary(
                    arg0 as String,
                    sourceAccount = (receiver as PayBillsConfirmActivityV2).account,
                    biller = receiver.biller,
                    dynamicForms = receiver.billerForms.toMutableList(),
                    textValues = receiver.formFields
                )
                // biometricMode is true here, while PermissionLambda's arity-2 branch builds the
                // same summary and sets it false. instance.tag is still null at show time because
                // the fragment has not been added yet.
                BillPayMfaDialogFragment()
                    .also { instance ->
                        instance.biometricMode = true
                        instance.billsSummary = summary
                        instance.show(receiver.supportFragmentManager, instance.tag)
                    }
            }
            3 -> {
                // A null argument does nothing; true shows the shared loading dialog and false
                // dismisses it.
                val show = arg0 as Boolean?
                if (show != null) {
                    val activity = receiver as OnBoardingCompleteActivity
                    if (show) {
                        LoadingDialogs.showDialog(activity)
                    } else {
                        // The shared reference is cleared only when a dialog was showing.
                        // Exceptions from dismiss are swallowed, so the reference is still cleared
                        // afterwards.
                        val dialog = LoadingDialogs.currentDialog
                        if (dialog != null && dialog.isShowing) {
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (e: Exception) {
                                // Failures while dismissing are ignored.
                            }
                            LoadingDialogs.currentDialog = null
                        }
                    }
                }
            }
            else -> {
                (arg0 as SpannableBuilder).apply {
                    // labelFive's colour is set directly on the view binding, while font and text
                    // go to the span builder.
                    val activity = receiver as RiskProfileSuccessActivity
                    activity.binding.labelFive.setTextColor(getAppContext().getColor(R.color.tier_gold))
                    font = ResourceCompat.getFont(activity, R.font.poppins)
                    text = StringLookup.StringTable.get(23049)
                }
            }
        }
    }
}
