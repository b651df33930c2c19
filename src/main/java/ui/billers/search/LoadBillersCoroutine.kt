/*
 * Fetches billers for one category through the view model's fetcher, publishes success as an Event
 * and hands failure to the view model.
 */
package ui.billers.search

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadBillersCoroutine(
    private val viewModel: ManageSavedBillersViewModel,
    private val billerCategory: Int
) {

    suspend fun run() {
        val result = viewModel.fetcher.fetchWithLimit(billerCategory)
        when (result) {
            is Result.Success -> viewModel.billersEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Runs after either branch, so the loading flag clears on success and failure alike.
        viewModel.loading.value = false
    }
}
