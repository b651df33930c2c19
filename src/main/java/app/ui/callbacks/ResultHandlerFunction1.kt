/*
 * Handles one-argument results by id. Id 0 opens DrataRoActivity with extras built from the
 * result, then finishes the reset-password activity. Ids 1 and 2 replace a cached list with p1,
 * and id 2 then starts a second load. Any other id toasts p1 and reloads payees.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.banking2.LoadSecondLambda
import app.payments.LoadPayeesJob
import app.ui4.ToastFactory
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity
import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import com.garvanix.android.ui.manage.PayeeListFragment
import activation.CoroutineLauncher
import app.context.AppContextProvider
import app.util.trimmedText

class ResultHandlerFunction1(val callee: Any?, val id: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val data = p1 as BraleFenCodeData
                val fragment = callee as ResetPasswordActivity
                val intent = Intent(fragment, DrataRoActivity::class.java)
                DrataRoActivity.SavedState.run {
                    // A freshly built Intent has no extras, so a new Bundle is used here.
                    val bundle = intent.extras ?: Bundle()
                    // The extras are only written while the holder points at the bundle
                    try {
                        instance.setBundle(bundle)
                        instance.isPasswordResetFlag = fragment.binding.zipInput.trimmedText.length > 0
                        instance.isCardHolderFlag = true
                        instance.pinSource = data
                        instance.isLegacyFlag = fragment.extrasFlag
                    } finally {
                        // finally clears the holder even if a setter throws, so it never keeps
                        // pointing at this bundle.
                        instance.setBundle(null)
                    }
                    // The holder wrote into a separate Bundle, so the bundle has to be set back on
                    // the intent.
                    intent.replaceExtras(bundle)
                }
                fragment.startActivity(intent)
                // Finishing removes the reset-password activity, so Back does not return to it.
                fragment.finish()
            }
            1 -> {
                val list = p1 as List<Nothing>
                (callee as PayBillsFragmentV2).run {
                    // Clearing first replaces the cache instead of appending, so repeated results
                    // don't duplicate billers.
                    cachedBillers.clear()
                    cachedBillers.addAll(list)
                }
            }
            2 -> {
                val list = p1 as List<Nothing>
                (callee as BankingServicesActivity).run {
                    itemList.clear()
                    itemList.addAll(list)
                    viewModel.run {
                        label = StringLookup.StringTable.lookup(8457)
                        loading.setValue(true)
                        // LoadSecondLambda receives the view model through this@run, not the
                        // activity.
                        CoroutineLauncher.launch(viewModelScope, null, null,
                                { LoadSecondLambda(this@run).load() }, 3)
                    }
                }
            }
            else -> {
                val msg = p1 as String
                (callee as PayeeListFragment).run {
                    // When the fragment has no context, the toast uses the application context
                    // instead.
                    ToastFactory.makeToast(this.context ?: AppContextProvider.appContext(), msg).show()
                    viewModel.run {
                        pendingAction = StringLookup.StringTable.lookup(8455)
                        isLoadingPayees.value = true
                        val job = LoadPayeesJob(this)
                        CoroutineLauncher.launch(viewModelScope) { job.load() }
                    }
                }
            }
        }
    }

}
