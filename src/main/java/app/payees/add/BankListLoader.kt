/*
 * Runs one bank repository fetch and publishes either the returned list or the failure message as
 * a one-shot Event on the view model.
 */
package app.payees.add

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class BankListLoader(private val viewModel: SavedPayeesViewModel) {
    suspend fun load() {
        when (val outcome = viewModel.bankRepository.fetchPendingCount()) {
            is Result.Success -> {
                viewModel.banks.setValue(Event(outcome.data))
            }
            is Result.Failed -> {
                viewModel.errorMessage.setValue(Event(outcome.message))
            }
        }
        // Reached after either outcome, so loading is cleared whether the fetch succeeded or
        // failed.
        viewModel.loading.setValue(false)
    }
}
