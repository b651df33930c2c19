/*
 * Dispatches observer callbacks for several screens from one function object. The constructor
 * fixes target and branch, and invoke casts target and argument to what the chosen branch expects,
 * so a mismatch throws ClassCastException. The branches handle error maps, loading flags, MFA
 * activation, session logout, settlement-account submission, fragment removal and navigation to a
 * review screen. Every branch except branch 1 returns Unit; branch 1 treats target as a function
 * and returns whatever that function returns.
 */
package activity

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import app.accountform.AccountApplicationForm
import app.accountform.MaoBoaReviewFragment
import app.base.LoadingDialogs
import app.cardless.mfa.DeviceDataSheet
import app.cardless.mfa.SuccessCallback
import app.checkbook.CheckbookConfirmFragment
import app.auth.ErrorDialogManager
import app.forms.OverseasStep2Fragment
import app.mfa3.MfaActivationDialogFragment
import app.session.AccountPrefs
import app.session.SessionHelper
// The settlement jobs: nominate-settlement-account (settlementRepository.sendList, sends the list's text, so "[1, 2]"
// whether the indices are Int or String) and update_settlement_account/validate-outstanding?is_php&is_usd (queryRange).
import app.belmenia.SearchTagsLambda as EnrollSettlementAccounts
import app.belmenia.LoadPagedLambda as UpdateSettlementAccounts
import app.settlement.ui.SettlementAccountFragment
import app.strings.StringDecoder
import com.garvanix.android.models.MFA
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.ui.manage.ManageEditActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import com.garvanix.android.ui.terms.TermsActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import kotlinx.coroutines.launch
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.show

/** Single-argument callbacks for several screens; [branch] selects which one runs on [target]. */
class ErrorObserverCallback(@JvmField val target: Any?, @JvmField val branch: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        val fallbackText = StringDecoder.decode(38310)
        return when (branch) {
            0 -> {
                val errors = it as HashMap<*, *>
                // Only the last message of the first map entry is shown. An empty map makes
                // first() throw, and an empty message list makes last() throw.
                val messages = errors.entries.first().value as List<*>
                val message = messages.last() as String
                val activity = target as PayBillsViaQRSuccessActivity
                ErrorDialogManager.showErrorDialogWithDefaults(null, message, null, ViewModelActionHandler(activity, 0), 5)
                Unit
            }
            1 -> (target as () -> Any?).invoke()
            2 -> {
                val mfa = it as MFA
                val sheet = target as DeviceDataSheet
                val callback = SuccessCallback(sheet)
                val dialog = MfaActivationDialogFragment()
                dialog.mfa = mfa
                dialog.successListener = callback
                dialog.countdownText = fallbackText
                // The dialog is shown through the sheet's parentFragmentManager before dismiss(),
                // while the sheet is still attached. Reading parentFragmentManager on a fragment
                // that is not attached throws IllegalStateException.
                dialog.show(sheet.parentFragmentManager, dialog.tag)
                sheet.dismiss()
                Unit
            }
            3 -> {
                val activity = target as TermsActivity
                // Session data is cleared first. finishAffinity then closes this activity together
                // with the activities below it in the task that share its affinity.
                SessionHelper.clearSession(activity)
                activity.finishAffinity()
                Unit
            }
            4 -> {
                // A null flag is ignored, and the loading state stays as it was.
                val b = it as Boolean?
                if (b != null) {
                    (target as PayBillsFragmentV2).setLoadingState(b)
                }
                Unit
            }
            5 -> {
                (target as OverseasStep2Fragment).proceedByOrigin()
                Unit
            }
            6 -> {
                val errors = it as HashMap<*, *>
                val a = target as ManageEditActivity
                a.hideKeyboard()
                // Each error key is matched against the tags of textViews, and the edit text at
                // the same index gets the error background, so textViews and editTexts must stay
                // index-aligned. Messages are written in turn, so for a key with ["a", "b"] the
                // view ends up showing "b".
                for (mutableEntry in errors.entries) {
                    a.textViews.forEachIndexed { index, view ->
                        val v = view as AppCompatTextView
                        if (v.tag == mutableEntry.key) {
                            for (msg in mutableEntry.value as Iterable<String>) {
                                v.text = msg
                                a.textViews[index].show()
                                (a.editTexts[index] as AppCompatEditText).setBackgroundResource(2131230998)
                            }
                        }
                    }
                }
                Unit
            }
            7 -> {
                val f = target as SettlementAccountFragment
                if (f.editMode) {
                    // In edit mode each flag is 1 only when the saved account number's text is
                    // non-empty and the matching layout is not visible (footerLayout for peso,
                    // formLayout for dollar); otherwise it is 0. For example, a saved peso account
                    // with a hidden footer and a visible form gives 1 and 0.
                    val pesoChanged = if (f.savedPesoAccount?.accountNumber.toString().isNotEmpty()) {
                        if (f.binding.footerLayout.isNotVisible()) 1 else 0
                    } else {
                        0
                    }
                    var dollarChanged = 0
                    if (f.savedDollarAccount?.accountNumber.toString().isNotEmpty()) {
                        if (f.binding.formLayout.isNotVisible()) {
                            dollarChanged = 1
                        }
                    }
                    val viewModel = f.viewModel
                    viewModel.viewModelScope.launch(
                        block = { UpdateSettlementAccounts(viewModel, pesoChanged, dollarChanged)() }
                    )
                } else {
                    // Outside edit mode the pending indices are copied, then the peso and dollar
                    // indices are appended in that order, and the whole list is sent as strings.
                    // For example, pending [3] with peso 1 and dollar 2 gives ["3", "1", "2"].
                    val indices = f.pendingIndices.toMutableList()
                    if (f.pesoAccountIndex.toString().isNotEmpty()) f.pesoAccountIndex?.toInt()?.let { indices.add(it) }
                    if (f.dollarAccountIndex.toString().isNotEmpty()) f.dollarAccountIndex?.toInt()?.let { indices.add(it) }
                    val viewModel = f.viewModel
                    val entryPoint = AccountPrefs.prefs.getString(StringDecoder.decode(38319), fallbackText) ?: fallbackText
                    // lastAction is set before the job is launched, so it is already in place when
                    // the enrolment call runs.
                    viewModel.lastAction = StringDecoder.decode(38320)
                    viewModel.viewModelScope.launch(
                        block = { EnrollSettlementAccounts(viewModel, entryPoint, ArrayList(indices.map { it.toString() }))() }
                    )
                }
                Unit
            }
            8 -> {
                val f = target as CheckbookConfirmFragment
                val supportFragmentManager = f.requireActivity().supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                // The fragment removes itself through its activity's supportFragmentManager.
                // commit() schedules the removal rather than applying it at once.
                transaction.remove(f)
                transaction.commit()
                Unit
            }
            9 -> {
                val response = it as MaoBoaResponse
                val self = target as AccountApplicationForm
                // The review fragment is added only for the matching entry point, and other entry
                // points drop the response. validationData!! throws if it is still unset.
                if (self.entryPoint == StringDecoder.decode(38314)) {
                    val vd = self.validationData!!
                    val branches = self.branchList
                    self.addFragment(MaoBoaReviewFragment.newInstance(vd, StringDecoder.decode(38315), response, branches))
                }
                Unit
            }
            else -> {
                val b = it as Boolean?
                if (b != null) {
                    val a = target as PayBillsViaQRActivity
                    // true shows the shared loading dialog. false dismisses the dialog only if one
                    // is showing, ignores any exception thrown by dismiss, and clears the shared
                    // reference.
                    if (b) {
                        LoadingDialogs.showDialog(a)
                    } else {
                        val currentDialog = LoadingDialogs.currentDialog
                        if (currentDialog != null && currentDialog.isShowing) {
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (_: Exception) {
                            }
                            LoadingDialogs.currentDialog = null
                        }
                    }
                    // Scrolling is disabled while the flag is true and enabled again once it is
                    // false.
                    a.binding.scrollView.setScrollEnabled(!b)
                }
                Unit
            }
        }
    }
}
