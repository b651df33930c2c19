/*
 * Fetches the transfer summary through transferContentSource into transferContentResult, or the
 * failure into errorMessage. It then clears loading but never sets it true.
 */
package app.account2

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchTransferContentJob(private val viewModel: AccountViewModel) {
    suspend fun execute() {
        val result = viewModel.transferContentSource.fetchSummary()
        when (result) {
            is Result.Success ->
                viewModel.transferContentResult.value = Event(result.data)
            is Result.Failed ->
                viewModel.errorMessage.value = Event(result.message)
        }
        viewModel.loading.value = false
    }
}
