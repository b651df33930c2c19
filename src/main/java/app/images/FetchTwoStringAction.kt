package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchTwoStringAction(private val viewModel: InvestmentViewModel, private val key: String, private val value: String) {
    suspend fun execute() {
        // Both strings are passed to fetch unchanged, with no empty check here.
        when (val result = viewModel.uitfEnrollSource.fetch(key, value)) {
            is Result.Success -> viewModel.copRedemptionEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        // Runs after either branch, but not after an exception from fetch.
        viewModel.isLoading.value = false
    }
}
