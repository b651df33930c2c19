package app.activation.ui

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/** Loads the activation code data through the view model's service and publishes the result. */
class FetchActivationCodeAction(
    private val viewModel: BraleFenViewModel,
    private val code: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.service.fetchAccount(code)) {
            is Result.Success -> viewModel.activationData.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }
        // Runs after either result branch, so the loading flag is cleared on success and on
        // failure alike.
        viewModel.loading.value = false
    }
}
