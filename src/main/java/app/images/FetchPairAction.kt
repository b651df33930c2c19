/*
 * Submits the key and value to enrollmentSource with a fixed StringLookup string between them. It
 * publishes the data on productSummaryEvent or passes a failure to handleFailure, then clears
 * isLoading.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchPairAction(private val viewModel: InvestmentViewModel, private val key: String, private val value: String) {
    suspend fun execute() {
        when (val result = viewModel.enrollmentSource.submit(key, StringLookup.StringTable.lookup(15494), value)) {
            is Result.Success -> viewModel.productSummaryEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        viewModel.isLoading.value = false
    }
}
