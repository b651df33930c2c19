/*
 * Packs one of two screen actions into a no-argument callback, picked by type when it is
 * constructed. Type 0 casts the activity to BankingServicesActivity. When its view model's label
 * matches one table string, it fetches a session in the view model's scope and posts either the
 * service list or the error message. Any other type casts to ManageEditActivity and saves only for
 * two pending-action values. A mismatched activity makes the cast throw ClassCastException.
 */
package app.banking2

import androidx.lifecycle.viewModelScope
import activation.CoroutineLauncher
import app.strings.StringTable
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.manage.ManageEditActivity

class ActivityUpdateAction(
    private val activity: BaseActivity,
    private val type: Int
) : () -> Unit {

    override fun invoke() {

        when (type) {

            0 -> {
                val bankingActivity = activity as BankingServicesActivity
                if (bankingActivity.viewModel.label == StringTable.get(30581)) {
                    // Changing the label before launching means a later invoke fails the check
                    // above, so no second fetch starts unless something resets the label.
                    bankingActivity.viewModel.label = StringTable.get(30582)
                    bankingActivity.viewModel.loading.value = true
                    CoroutineLauncher.launch(bankingActivity.viewModel.viewModelScope) {
                        // On success only BankingServiceData elements are kept, so items of any
                        // other type are dropped. Loading is cleared after either branch.
                        when (val result = bankingActivity.viewModel.accounts.fetchSession() as Result<*>) {
                            is Result.Success -> bankingActivity.viewModel.servicesResult.value =
                                Event((result.data as List<*>).filterIsInstance<BankingServiceData>())
                            is Result.Failed -> bankingActivity.viewModel.errorMessage.value =
                                Event(result.message)
                        }
                        bankingActivity.viewModel.loading.value = false
                    }
                }
            }

            else -> {
                val manageActivity = activity as ManageEditActivity
                val action = manageActivity.viewModel.pendingAction
                if (action == StringTable.get(30579) || action == StringTable.get(30580)) {
                    manageActivity.saveChanges()
                }
            }
        }
    }
}
