package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchStringOnlyAction(private val viewModel: InvestmentViewModel, private val key: String) {
    suspend fun execute() {
        // Success fills uitfDetailsEvent, and failure goes through handleFailure.
        when (val result = viewModel.uitfSource.fetch(key)) {
            is Result.Success -> viewModel.uitfDetailsEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        // This action clears isSaving, not isLoading, and the reset is skipped if fetch throws.
        viewModel.isSaving.value = false
    }
}
