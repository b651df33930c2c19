/*
 * Dispatches a single-argument callback on kind, casting target and input to the types each branch
 * expects. The branches store an activated identity and start its follow-up, show error dialogs,
 * save pay-bills results, return from the risk-profile screen to the dashboard, refresh
 * own-account payees, and open the QR transfer confirm screen. Two branches pass data to the next
 * activity through a shared extras holder that is bound to a Bundle only inside try/finally. Any
 * kind other than 0 to 5 falls to the QR confirm branch.
 */
package app.callbacks

import app.billpay.ConfirmScreenCallback as ActivityCallbackRunner
import app.auth.ErrorDialogManager as ConfirmDialogManagerHolder
import app.mfa3.ResultObserverCoroutine
import app.mfa3.MfaActivationDialogFragment
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.session.PrefsHolder
import storage.PreferenceStore
import app.transfer.FundTransferFragment
import app.util.setGone as gone
import app.util.isVisible as isViewVisible
import app.util.setVisibleOrGone as showIfTrue
import app.util.toJsonString
import com.solrator.identityGuard.mobile.sdk.Identity
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer.FundTransferViaQRConfirmActivity
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountConfirmActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StepHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                (target as MfaConfirmDialogFragment).showErrorDialog(input as String)
            }
            1 -> {
                // The identity is saved as JSON under a hashed key, and then an encrypted true
                // flag under a second hashed key. Only after both writes have been issued is the
                // view model marked as loading and ResultObserverCoroutine launched.
                val activationResult = input as Identity
                val dialogFragment = target as MfaActivationDialogFragment
                val jsonIdentity = activationResult.toJsonString()
                val identityStore = PrefsHolder.securePreferences
                PreferenceWriter.putString(
                    identityStore,
                    jsonIdentity,
                    identityStore.preferences.edit(),
                    PreferenceStore.hashKey(hhk.g_2.a(25706))
                )
                val flagStore = PrefsHolder.securePreferences
                // The flag uses a separate editor. Its apply writes asynchronously, so the change
                // is in memory at once but may reach disk later.
                val editor = flagStore.preferences.edit()
                editor.putString(
                    PreferenceStore.hashKey(hhk.g_2.a(25707)),
                    PreferenceStore.encrypt(flagStore, true.toString())
                )
                editor.apply()
                val viewModel = dialogFragment.viewModel
                viewModel.lastAction = hhk.g_2.a(25708)
                viewModel.loadingLiveData.value = true
                viewModel.viewModelScope.launch(
                    block = { ResultObserverCoroutine(viewModel).run() }
                )
            }
            2 -> {
                (target as PayBillsSuccessActivityV2).proceedToSave()
            }
            3 -> {
                val activity = target as UpdateSettlementAccountConfirmActivity
                ConfirmDialogManagerHolder.showErrorDialog(
                    message = input as String,
                    defaultAction = ActivityCallbackRunner(activity, 1),
                )
            }
            4 -> {
                val activity = target as RiskProfileSuccessActivity
                // Four enrollment values in AccountPrefs are cleared before DashboardActivity is
                // opened with an action extra; this activity is not finished here.
                AccountPrefs.resetUpdateCsa()
                AccountPrefs.clearRequestType()
                AccountPrefs.clearRequestReason()
                AccountPrefs.resetClientEnrollmentCsaId()
                val intent = Intent(activity, DashboardActivity::class.java)
                val spec = DashboardActivity.ExtrasSpec
                val extras = intent.extras ?: Bundle()
                // The holder writes only while currentBundle is extras, and the finally unbinds it
                // even if the assignment fails.
                try {
                    spec.currentBundle = extras
                    spec.action = hhk.g_2.a(25702)
                } finally {
                    spec.currentBundle = null
                }
                intent.replaceExtras(extras)
                activity.startActivity(intent)
            }
            5 -> {
                val fragment = target as FundTransferFragment
                // The list is cleared and refilled in place, so the adapter is given the same list
                // instance that the fragment keeps.
                fragment.ownAccountPayees.clear()
                fragment.ownAccountPayees.addAll(input as List<Nothing>)
                fragment.payeeAdapter.setAccounts(fragment.ownAccountPayees)
                // An empty list hides the payee list. Otherwise showIfTrue gets true only when
                // three things hold: the transfer type equals a fixed value, the hint still reads
                // the select-payee prompt, and the details layout is not visible. Example: a
                // matching type with the prompt showing and details hidden gives true, but once
                // the details are visible it gives false.
                if (fragment.ownAccountPayees.isEmpty()) {
                    fragment.binding.bannerCarousel.payeeList.gone()
                } else {
                    val isOwnAccount = fragment.transferType == hhk.g_2.a(25699)
                    val isClearHint = fragment.binding.bannerCarousel.payeeHintText.text == fragment.getString(R.string.please_select_payee_account)
                    val isActionButton =
                        fragment.binding.bannerCarousel.payeeDetailsLayout.isViewVisible()
                    fragment.binding.bannerCarousel.payeeList.showIfTrue(isOwnAccount && isClearHint && !isActionButton)
                }
            }
            else -> {
                val fragment = target as FundTransferViaQRActivity
                // Opens the QR transfer confirm screen with this activity's account, sending mode,
                // transaction detail and edit-text fields copied into its extras.
                val intent = Intent(fragment, FundTransferViaQRConfirmActivity::class.java)
                val spec = FundTransferViaQRConfirmActivity.Extras
                val extras = intent.extras ?: Bundle()
                try {
                    spec.currentBundle = extras
                    // Fields are reset before copying, so editTexts holds only this activity's
                    // items and is not appended to earlier ones.
                    spec.account = null
                    spec.sendingMode = null
                    spec.transactionDetail = null
                    spec.editTexts = ArrayList()
                    spec.account = fragment.account
                    spec.sendingMode = fragment.sendingModeData
                    spec.transactionDetail = fragment.transactionDetail
                    spec.editTexts = fragment.editTextFields
                } finally {
                    spec.currentBundle = null
                }
                intent.replaceExtras(extras)
                fragment.startActivity(intent)
            }
        }
    }
}
