/*
 * Loads a profile from uitfSubscriptionSource and publishes it on redemptionEvent, or passes the
 * failure to handleFailure. Both outcomes then fall through to clearing isLoading.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchNoArgAction(private val viewModel: InvestmentViewModel) {
    suspend fun execute() {
        when (val result = viewModel.uitfSubscriptionSource.loadProfile()) {
            is Result.Success -> viewModel.redemptionEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        // Not reached if loadProfile throws, so isLoading then stays true.
        viewModel.isLoading.value = false
    }
}
