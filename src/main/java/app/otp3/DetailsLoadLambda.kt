/*
 * Follows the same flow as loadAccount but asks summaryRepository.lookup; a success is cast to
 * GenericUserData for successEvent, and loading clears on every outcome.
 */
package app.otp3

import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun loadDetails(viewModel: AccountsViewModel, query: String) {
    when (val response = viewModel.summaryRepository.lookup(query)) {
        is Result.Success -> viewModel.successEvent.value = Event(response.data as GenericUserData)
        is Result.Failed -> viewModel.handleFailure(response)
    }
    viewModel.loading.value = false
}
