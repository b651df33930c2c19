/*
 * Fetches the user profile for appId from the prefs repository and publishes it on transferEvent,
 * or routes the failure to handleFailure. Loading is cleared after either outcome.
 */
package app.actions

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SingleKeyRequestCoroutine (private val viewModel: LoginViewModel, private val appId: String) {

    suspend fun run() {
        when (val result = viewModel.prefsRepository.fetchUserProfile(appId)) {
            is Result.Success -> viewModel.transferEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.loading.value = false
    }
}
