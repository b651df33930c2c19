/*
 * Fetches a status through mpsRepository and reports it like the other loaders; the success data
 * is posted without a cast, so it already has successEvent's GenericUserData type.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun loadValidation(viewModel: AccountsViewModel, query: String) {
    when (val response = viewModel.mpsRepository.fetchStatus(query)) {
        is Result.Success -> viewModel.successEvent.value = Event(response.data)
        is Result.Failed -> viewModel.handleFailure(response)
    }
    viewModel.loading.value = false
}
