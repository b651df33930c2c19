/*
 * Compares the fragment view model's lastAction with two looked-up strings. On the first match it
 * raises processing and fetches accounts by type in viewModelScope. Success is posted as an Event
 * on accountsList, and failure goes to handleFailure. On the second match it calls
 * initializeCardlessWithdrawal, and any other value does nothing.
 */
package app.cardless.withdrawal

import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import kotlinx.coroutines.launch

class ContinueActionHandler(private val fragment: CardlessWithdrawalFragment) : () -> Unit {
    override fun invoke() {
        val lastAction = fragment.viewModel.lastAction
        val expectedAction = StringLookup.StringTable.lookup(36787)
        if (lastAction == expectedAction) {
            val viewModel = fragment.viewModel
            viewModel.lastAction = expectedAction
            viewModel.processing.setValue(true)
            viewModel.viewModelScope.launch {
                val response = viewModel.deleteGenericRepo.getAccountsByType()
                when (response) {
                    is Result.Success -> {
                        viewModel.accountsList.setValue(Event(response.data))
                    }
                    is Result.Failed -> {
                        viewModel.handleFailure(response)
                    }
                }
                // Runs after either outcome, clearing the flag raised before launch.
                viewModel.processing.setValue(false)
            }
        } else if (lastAction == StringLookup.StringTable.lookup(36788)) {
            fragment.viewModel.initializeCardlessWithdrawal()
        }
    }
}
