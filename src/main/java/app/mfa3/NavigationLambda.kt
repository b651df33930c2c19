/*
 * Implements a one-argument callback whose arity field chooses among seven actions, each casting
 * receiver and arg0 to the types it handles. The actions are: passing an MFA result to
 * MfaActivationDialogFragment, finishing an investment challenge, showing an error dialog on bill
 * payment success, leaving the settlement-update flow for the dashboard, styling a risk label,
 * deleting a banking service and filtering accounts for QR fund transfer. A wrong type for the
 * chosen arity throws ClassCastException.
 */
package app.mfa3

import com.garvanix.android.R

import android.content.Intent
import androidx.core.content.edit
import app.auth.ErrorDialogManager
import app.banking.sheets.DeleteBankingServiceDialog
import app.dialog.listeners.InvestmentChallengeDialogFragment
import app.injection.activity.ResultCallback
import storage.PreferenceStore
import app.res.ResourceCompat
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.util.getAppContext
import com.garvanix.android.models.Account
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountSuccessActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2

internal class NavigationLambda(private val receiver: Any, private val arity: Int) : Function1<Any?, Unit> {
    override fun invoke(arg0: Any?) {
        when (arity) {
            0 -> {
                (receiver as MfaActivationDialogFragment).handleActivationResult(arg0 as String)
            }
            1 -> {
                (arg0 as Boolean)
                (receiver as InvestmentChallengeDialogFragment).complete()
            }
            2 -> {
                val message = arg0 as String
                // ResultCallback built with 1 becomes the error dialog's default action, tied to
                // the success activity.
                val callback = ResultCallback(receiver as PayBillsSuccessActivityV2, 1)
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = callback
                )
            }
            3 -> {
                (arg0 as Unit)
                val activity = receiver as UpdateSettlementAccountSuccessActivity
                val store = SessionPrefs.store
                // Copies the value stored under one table key to an encoded key; edit applies
                // asynchronously by default, and this happens before the activity stack is
                // cleared.
                store.preferences.edit {
                    putString(
                        PreferenceStore.encodeKey(StringLookup.StringTable.get(27514)),
                        PreferenceStore.readValue(store, StringLookup.StringTable.get(27515))
                    )
                }
                activity.apply {
                    startActivity(Intent(this, DashboardActivity::class.java))
                    // finishAffinity finishes this activity and those below it with the same
                    // affinity, leaving the dashboard on top.
                    finishAffinity()
                }
            }
            4 -> {
                (arg0 as SpannableBuilder).apply {
                    val activity = receiver as RiskProfileSuccessActivity
                    activity.binding.labelSix.setTextColor(getAppContext().getColor(R.color.risk_label_color))
                    font = ResourceCompat.getFont(activity, R.font.poppins)
                    text = StringLookup.StringTable.get(27512)
                }
            }
            5 -> {
                (arg0 as Unit)
                (receiver as DeleteBankingServiceDialog).deleteBankingService()
            }
            else -> {
                val activity = receiver as FundTransferViaQRActivity
                // Keeps only accounts whose currency name equals a table string, and replaces
                // inputFields with that list. adapter must already be set, because the !! throws
                // otherwise.
                val accounts = (arg0 as List<Account>).filter { account ->
                    account.formatCurrency.name == StringLookup.StringTable.get(27509)
                }
                activity.apply {
                    inputFields.clear()
                    inputFields.addAll(accounts)
                    adapter!!.setFilteredAccounts(accounts)
                }
            }
        }
    }
}
