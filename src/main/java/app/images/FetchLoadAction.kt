/*
 * Fetches the portfolio summary and publishes it on uitfEnrolledEvent, or hands a failure to
 * handleFailure. isLoading is cleared after either outcome.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchLoadAction(private val viewModel: InvestmentViewModel) {
    suspend fun execute() {
        when (val result = viewModel.portfolioSource.fetchSummary()) {
            is Result.Success -> viewModel.uitfEnrolledEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        viewModel.isLoading.value = false
    }
}
