package app.activation.ui

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/** Loads the activation code data through the view model's repository and publishes the result. */
class FetchActivationCodeFallbackAction(
    private val viewModel: BraleFenViewModel,
    private val code: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.lookup(code)) {
            is Result.Success -> viewModel.activationData.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }
        // Cleared after both result branches, so loading stops whether the repository lookup
        // succeeded or failed.
        viewModel.loading.value = false
    }
}
