/*
 * Calls redemptionSource.fetchAll and publishes the Boolean it returns on boolEvent1, or routes a
 * failure to handleFailure. It clears isLoading after either outcome.
 */
package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchSuspendAction(private val viewModel: InvestmentViewModel) {
    suspend fun execute() {
        when (val result = viewModel.redemptionSource.fetchAll()) {
            is Result.Success<*> -> viewModel.boolEvent1.value = Event(result.data as Boolean)
            is Result.Failed -> viewModel.handleFailure(result)

        }
        viewModel.isLoading.value = false
    }
}
