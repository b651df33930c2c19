package app.mfa3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

// Loads from the repository, publishes the data or the error message, then clears the loading flag.
class ResultObserverCoroutine(
    private val viewModel: AuthViewModel
) {
    suspend fun run() {
        when (val result = viewModel.userRepository.fetchMfaStatus()) {
            is Result.Success -> viewModel.messageLiveData.value = Event(result.data)
            is Result.Failed -> viewModel.errorLiveData.value = Event(result.message)
        }
        // This runs after either branch, so loading clears on failure as well as success.
        viewModel.loadingLiveData.value = false
    }
}
