/*
 * Runs one of three deferred steps on a target object, chosen by type. Type 0 starts an Intent
 * from a BankingServicesActivity, and type 1 reloads scheduled transfers for a
 * ScheduledTransferListFragment. Any other type puts a ManageSavedPayeesFragment back to its
 * default mode. The target must match the type, or the cast throws.
 */
package app.banking2

import android.content.Intent
import androidx.lifecycle.viewModelScope
import activation.CoroutineLauncher
import app.payee.ManageSavedPayeesFragment
import app.payments.LoadScheduledTransfersJob
import app.strings.StringTable
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.manage.ScheduledTransferListFragment

class DeferredActionRunner(
    private val target: Any,
    private val type: Int
) : () -> Unit {

    override fun invoke() {

        when (type) {

            0 -> {
                val activity = target as BankingServicesActivity
                // The Intent carries only an action string from the table, so the system picks the
                // activity that handles it.
                activity.startActivity(Intent(StringTable.get(30671)))
            }

            1 -> {
                val fragment = target as ScheduledTransferListFragment
                if (fragment.viewModel.pendingAction == StringTable.get(30669)) {
                    fragment.viewModel.pendingAction = StringTable.get(30669)
                    // The loading flag is raised before the job launches in the view model's
                    // scope.
                    fragment.viewModel.isLoadingScheduledTransfers.value = true
                    CoroutineLauncher.launch(fragment.viewModel.viewModelScope) {
                        LoadScheduledTransfersJob(fragment.viewModel).load()
                    }
                }
            }

            else -> {
                val fragment = target as ManageSavedPayeesFragment
                fragment.restoreDefaultMode()
            }
        }
    }
}
