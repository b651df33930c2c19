/*
 * Implements a one-argument callback whose arity field chooses among six actions, casting receiver
 * and arg0 to the types each expects. Four cases share their shape with DialogLambda: the MFA
 * span, the investment transaction, bill payment and the risk label. Arity 3 runs a permission
 * check before continuing from the settlement-update success screen. The default branch shows an
 * error dialog whose default action is built from DeleteBankingServiceDialog. A mismatched type
 * for the arity throws ClassCastException.
 */
package app.mfa3

import com.garvanix.android.R

import android.os.Build
import app.activation.flow.BillPayMfaDialogFragment
import app.auth.ErrorDialogManager
import app.auth.PermissionGrantListener
import app.banking.sheets.DeleteBankingServiceCallback
import app.banking.sheets.DeleteBankingServiceDialog
import app.cop.PermissionErrorListener
import app.dialog.listeners.InvestmentChallengeDialogFragment
import app.res.ResourceCompat
import app.settlement.ContinueAction
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.ui.sheets.wrapChecked
import app.util.dpToPx
import app.util.getAppContext
import com.karumi.dexter.Dexter
import com.garvanix.android.models.BillsPaymentSummary
import com.garvanix.android.models.MFAInvestmentTransactional
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountSuccessActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2

internal class PermissionLambda(private val receiver: Any, private val arity: Int) : Function1<Any?, Unit> {
    override fun invoke(arg0: Any?) {
        val name = StringLookup.StringTable.get(28055)
        when (arity) {
            0 -> {
                val span = (arg0 as SpannableBuilder).wrapChecked(name, arg0)
                span.apply {
                    text = StringLookup.StringTable.get(28064)
                    build()
                }
                arg0.append(span)
                (receiver as MfaActivationDialogFragment).apply {
                    // ConfigSetupLambda with arity 0 fills the appended block with the uppercased
                    // device model in the secondary colour and Poppins font.
                    arg0.appendBlock(ConfigSetupLambda(this, 0))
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
                BillPayMfaDialogFragment()
                    .also { fragment ->
                        fragment.biometricMode = false
                        fragment.billsSummary = summary
                        fragment.show(receiver.supportFragmentManager, fragment.tag)
                    }
            }
            3 -> {
                (arg0 as Unit)
                val activity = receiver as UpdateSettlementAccountSuccessActivity
                val context = getAppContext()
                // The same ContinueAction is handed to PermissionGrantListener on API 32 and
                // lower, and is invoked directly above that.
                val action = ContinueAction(activity)
                // Permissions are only requested up to API level 32.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val permissions = arrayListOf(StringLookup.StringTable.get(28060), StringLookup.StringTable.get(28061))
                    // Dexter checks both permissions in one request, and onSameThread delivers the
                    // listener callbacks on the calling thread. PermissionErrorListener receives
                    // errors reported by Dexter itself.
                    Dexter.withContext(context).withPermissions(permissions).withListener(PermissionGrantListener(action, context))
                        .withErrorListener(PermissionErrorListener(context)).onSameThread().check()
                } else {
                    action.invoke()
                }
            }
            4 -> {
                (arg0 as SpannableBuilder).apply {
                    val activity = receiver as RiskProfileSuccessActivity
                    // This is the same label as DialogLambda's default branch, but with the
                    // vip_dark_gold colour and a different table string.
                    activity.binding.labelFive.setTextColor(getAppContext().getColor(R.color.vip_dark_gold))
                    font = ResourceCompat.getFont(activity, R.font.poppins)
                    text = StringLookup.StringTable.get(28057)
                }
            }
            else -> {
                val message = arg0 as String
                // The callback wraps the dialog so the error dialog's default action can act on
                // it.
                val callback = DeleteBankingServiceCallback(receiver as DeleteBankingServiceDialog)
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = callback
                )
            }
        }
    }
}
