/*
 * Fetches data through the view model's repository and posts it as the bank list, or posts the
 * failure message as an error event. Loading is cleared in every case.
 */
package app.qrscan

import com.garvanix.android.models.BankData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class BankDataLoader(private val viewModel: BankViewModel) {
    suspend fun load() {
        when (val result = viewModel.repository.fetchPendingCount()) {
            is Result.Success -> {
                viewModel.banks.setValue(Event(result.data as List<BankData>))
            }
            
            is Result.Failed -> {
                viewModel.errorMessage.setValue(Event(result.message))
            }
        }
        
        viewModel.loading.setValue(false)
    }
}
