/*
 * Loads a list through categoriesFetcher.fetchCategories and wraps it in scheduledTransfersEvent,
 * or wraps the failure message in errorEvent, on the shared view model.
 */
package app.payments

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadScheduledTransfersJob(
    private val viewModel: PaymentsViewModel
) {
    suspend fun load() {
        val result = viewModel.categoriesFetcher.fetchCategories()
        when (result) {
            is Result.Success -> {
                viewModel.scheduledTransfersEvent.value = Event(result.data)
            }
            is Result.Failed -> {
                viewModel.errorEvent.value = Event(result.message)
            }
        }
        // Runs after either branch, so the loading flag ends false whatever the result.
        viewModel.isLoadingScheduledTransfers.value = false
    }
}
