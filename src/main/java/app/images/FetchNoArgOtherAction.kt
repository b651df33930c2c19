/*
 * Fetches terms from redemptionCopSource, casts a successful payload to UpdateCsaDetailsData for
 * updateCsaEvent, routes failures to handleFailure, and clears isLoading once the result is
 * handled.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.UpdateCsaDetailsData

class FetchNoArgOtherAction(private val viewModel: InvestmentViewModel) {
    suspend fun execute() {
        when (val result = viewModel.redemptionCopSource.fetchTerms()) {
            is Result.Success<*> -> viewModel.updateCsaEvent.value = Event(result.data as UpdateCsaDetailsData)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        viewModel.isLoading.value = false
    }
}
