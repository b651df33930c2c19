/*
 * Fetches a profile for the given key from mfaInvestmentSource and publishes it on
 * copDetailsEvent, or hands a failure to handleFailure. It then clears isLoading.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchSingleAction(private val viewModel: InvestmentViewModel, private val key: String) {
    suspend fun execute() {
        when (val result = viewModel.mfaInvestmentSource.fetchProfile(key)) {
            is Result.Success -> viewModel.copDetailsEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        viewModel.isLoading.value = false
    }
}
