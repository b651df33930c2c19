/*
 * Looks up a value through authRepository, reports the outcome on the view model's events, then
 * clears loading.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result

suspend fun loadAccount(viewModel: AccountsViewModel, query: String) {
    // A success is cast to GenericUserData, so a success carrying another type throws
    // ClassCastException.
    when (val response = viewModel.authRepository.lookupByValue(query)) {
        is Result.Success<*> -> viewModel.successEvent.value = Event(response.data as GenericUserData)
        is Result.Failed -> viewModel.handleFailure(response)
    }
    viewModel.loading.value = false
}
