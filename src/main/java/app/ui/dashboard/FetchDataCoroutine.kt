/*
 * Coroutine body that loads configuration through the view model's authRepository. On success it
 * posts the data to configData wrapped in an Event, and on failure it posts the message to
 * errorEvent.
 */
package app.ui.dashboard

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class FetchDataCoroutine(
    val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.authRepository.loadConfig()
        when(result) {
            is Result.Success -> viewModel.configData.value = Event(result.data)
            is Result.Failed -> viewModel.errorEvent.setValue(Event(result.message))
        }
    }
}
