/*
 * Runs one-argument UI actions by id. Every id returns Unit except id 1, which returns a Boolean.
 * For id 1 the held object is a Ref.BooleanRef flag that persists across calls. Other ids cast it
 * to a screen, then submit, load, show dialogs or open drop-downs. Id 2 starts the bill-group and
 * biller loads and may also start the account and credit-card loads. It sets lastAction and a
 * loading flag on the pay-bills view model before each one.
 */
package app.ui.callbacks

import activation.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import app.activation.ui.BraleFenCodeFragment
import app.auth.ErrorDialogManager
import app.billers.dialogs.OtpDialogFragment
import app.checkbook.CheckbookConfirmFragment
import app.context.AppContextProvider
import app.paybills.loadBillGroups
import app.paybills.loadBillers
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import app.dialogs2.EnrollCopDialogFragment
import app.forms.OverseasStep2Fragment
import app.payments.LoadScheduledTransfersJob
import app.session.AccountPrefs
import app.ui4.ToastFactory
import com.garvanix.android.R
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.manage.ScheduledTransferListFragment
import com.garvanix.android.ui.pay_bills.PayBillsConfirmActivity
import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import kotlin.jvm.internal.Ref
import app.util.hideKeyboard

class ViewActionFunction1(val view: Any, val id: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                (view as ResetPasswordActivity).submit()
            }
            1 -> {
                // Lets a single null value through, everything after that passes
                val ref = view as Ref.BooleanRef
                // Worked example with the flag false: a first null returns false and sets the
                // flag, and a later null returns true. A non-null value returns true and leaves
                // the flag as it is.
                if(ref.element || p1 != null){
                    return true
                }
                ref.element = true
                return false
            }
            2 -> {
                val enabled = p1 as Boolean
                // After this cast, view is smart-cast to PayBillsFragmentV2 for the rest of the
                // branch.
                view as PayBillsFragmentV2
                if(enabled){
                    view.viewModel.lastAction = StringLookup.StringTable.lookup(8953)
                    view.viewModel.loadingFlag.setValue(true)
                    CoroutineLauncher.launch(view.viewModel.viewModelScope) { view.viewModel.loadBillGroups() }

                    view.viewModel.lastAction = StringLookup.StringTable.lookup(8954)
                    view.viewModel.initializedFlag.setValue(true)
                    CoroutineLauncher.launch(view.viewModel.viewModelScope) { view.viewModel.loadBillers() }

                    // The fetch runs when the first preference is unset or the second is set.
                    // loadCreditCards runs whenever the first preference is set, and an unset one
                    // returns early.
                    if(!AccountPrefs.prefs.getBoolean(StringLookup.StringTable.lookup(8956),false) || AccountPrefs.prefs.getBoolean(StringLookup.StringTable.lookup(8957),false)){
                        view.viewModel.lastAction = StringLookup.StringTable.lookup(8958)
                        view.viewModel.processingFlag.setValue(true)
                        // The source accounts load, as PayBillsFragmentV2's retry (ClickDispatcher) runs it.
                        val vm = view.viewModel
                        CoroutineLauncher.launch(vm.viewModelScope) {
                            when (val r = vm.paymentRepository.loadFlatWithFlag()) {
                                is Result.Success -> vm.accountsEvent.value = Event(r.data)
                                is Result.Failed -> vm.errorEvent.value = Event(r.message)
                            }
                            // processingFlag is cleared once the repository call returns, after
                            // either Result branch.
                            vm.processingFlag.value = false
                        }

                        // With the first preference unset, the fetch runs and the method returns
                        // Unit here. With both preferences set, the fetch runs and loadCreditCards
                        // follows.
                        if(!AccountPrefs.prefs.getBoolean(StringLookup.StringTable.lookup(8956),false)){
                            return Unit
                        }

                        view.viewModel.loadCreditCards()
                    }else {
                        view.viewModel.loadCreditCards()
                    }
                }else {
                    view.dashboardActivity.selectTab(R.id.navigation_more)
                }
            }
            3 -> {
                val data = p1 as BraleFenCodeData
                val f = view as EnrollCopDialogFragment
                // forConfirmation is compared with true, so both false and null take the OTP
                // dialog branch.
                if(data.forConfirmation == true){
                    val dialog = BraleFenCodeFragment()
                    dialog.data = data
                    dialog.show(f.parentFragmentManager, dialog.tag)
                }else {
                    val dialog = OtpDialogFragment.Factory.newInstance(data, f.copFallback.length > 0)
                    dialog.show(f.parentFragmentManager, dialog.tag)
                }
                // The enrollment dialog is dismissed after either follow-up dialog is shown.
                f.dismiss()
            }
            4 -> {
                hideKeyboard(view as OverseasStep2Fragment)
                // hideKeyboard's argument cast smart-casts view, so binding is reachable here
                // without another cast.
                view.binding.ilSelectNumberCode.showDropDown()
            }
            5 -> {
                val msg = p1 as String
                (view as ScheduledTransferListFragment).run {
                    // When the fragment has no context, the toast uses the application context
                    // instead.
                    ToastFactory.makeToast(this.context ?: AppContextProvider.appContext(), msg).show()
                    viewModel.run {
                        pendingAction = StringLookup.StringTable.lookup(8950)
                        isLoadingScheduledTransfers.setValue(true)
                        // The load job receives the view model through this@run.
                        CoroutineLauncher.launch(viewModelScope) { LoadScheduledTransfersJob(this@run).load() }
                    }
                }
            }
            6 -> {
                val b = p1 as String
                (view as CheckbookConfirmFragment).run {
                    // The dialog's default action is NavigationCheckFunction0 id 1, which can
                    // submit the checkbook order again.
                    ErrorDialogManager.showErrorDialogWithDefaults(message = b, defaultAction = NavigationCheckFunction0(this, 1))
                }
            }
            else -> {
                (view as PayBillsConfirmActivity).submitPayment()
            }
        }
        // Every id except 1 reaches this line or returns Unit early at the preference check.
        return Unit
    }

}
