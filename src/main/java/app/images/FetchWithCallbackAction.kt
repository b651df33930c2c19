/*
 * Fetches from csaSource with a key, passing the DataRequest callback through to the source, and
 * posts success data on copListEvent. A failure's message goes straight to errorEvent, then
 * isLoading is cleared.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchWithCallbackAction(private val viewModel: InvestmentViewModel, private val key: String, private val callback: request.DataRequest) {
    suspend fun execute() {
        when (val result = viewModel.csaSource.fetch(key, callback)) {
            is Result.Success -> viewModel.copListEvent.value = Event(result.data)
            is Result.Failed -> viewModel.errorEvent.value = Event(result.message)

        }
        viewModel.isLoading.value = false
    }
}
