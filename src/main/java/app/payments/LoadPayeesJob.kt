/*
 * Fetches payees through the view model's secondCallRequest and posts the outcome to its LiveData:
 * success as payeesEvent, failure as errorEvent.
 */
package app.payments

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadPayeesJob(
    private val viewModel: PaymentsViewModel
) {
    suspend fun load() {
        val result = viewModel.secondCallRequest.requestStatusFlagged(false)
        when (result) {
            is Result.Success -> {
                viewModel.payeesEvent.value = Event(result.data)
            }
            is Result.Failed -> {
                viewModel.errorEvent.value = Event(result.message)
            }
        }
        // Reset on both outcomes, so loading stops even after a failure.
        viewModel.isLoadingPayees.value = false
    }
}
