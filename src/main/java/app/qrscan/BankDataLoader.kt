package app.qrscan

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class BankDataLoader(private val viewModel: BankViewModel) {
    suspend fun load() {
        when (val result = viewModel.repository.fetchPendingCount()) {
            is Result.Success -> {
                viewModel.banks.k(Event(result.data))
            }
            
            is Result.Failed -> {
                viewModel.errorMessage.k(Event(result.message))
            }
        }
        
        // Runs after both outcomes, so loading is cleared on success and on failure.
        viewModel.loading.k(false)
    }
}
