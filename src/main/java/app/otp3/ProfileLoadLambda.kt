/*
 * Handles results the same way as the other loaders, using userRepository.lookup as the source;
 * loading is cleared after either outcome is posted.
 */
package app.otp3

import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun loadProfile(viewModel: AccountsViewModel, query: String) {
    when (val response = viewModel.userRepository.lookup(query)) {
        is Result.Success -> viewModel.successEvent.value = Event(response.data as GenericUserData)
        is Result.Failed -> viewModel.handleFailure(response)
    }
    viewModel.loading.value = false
}
