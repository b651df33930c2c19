/*
 * Submits a key and value pair through uitfEnrollSource, casts a successful payload to
 * CopRedemptionData and posts it on copRedemptionEvent, passes failures to handleFailure, and
 * finally clears isLoading.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.CopRedemptionData

class FetchTwoStringAction(private val viewModel: InvestmentViewModel, private val key: String, private val value: String) {
    suspend fun execute() {
        when (val result = viewModel.uitfEnrollSource.submitPair(key, value)) {
            is Result.Success<*> -> viewModel.copRedemptionEvent.value = Event(result.data as CopRedemptionData)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        viewModel.isLoading.value = false
    }
}
