package app.images

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/**
 * The UITF screen's "tnc_disagree" step: validates the client for enrollment (productSource);
 * the client data goes to validateClientEvent, which opens the agreements.
 */
class TncDisagreeAction(private val viewModel: InvestmentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.productSource.validate()) {
            is Result.Success -> viewModel.validateClientEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Cleared after either result, but an exception leaves isLoading true.
        viewModel.isLoading.value = false
    }
}
