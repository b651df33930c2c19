package app.splash

import android.os.Build
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the device model and [input] to the repository and posts the outcome to [RequestViewModel].
 */
class FetchResultCoroutine(
    private val viewModel: RequestViewModel,
    private val input: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failure of the call itself is rethrown here.
        val response = viewModel.repository.checkDevice(Build.MODEL, input)
        when (response) {
            is Result.Success -> viewModel.successEvent.value = Event(response.data)
            is Result.Failed -> viewModel.errorEvent.value = Event(response.message)
        }
        // Cleared only after an event is posted; if the call throws, this line is not reached.
        viewModel.loading.value = false
    }
}
