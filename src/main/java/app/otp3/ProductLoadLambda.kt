/*
 * Looks up a code through statementRepository, posts the success cast to GenericUserData or routes
 * the failure to handleFailure, then clears loading.
 */
package app.otp3

import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result

suspend fun loadProduct(viewModel: AccountsViewModel, query: String) {
    when (val response = viewModel.statementRepository.lookupByCode(query)) {
        is Result.Success<*> -> viewModel.successEvent.value = Event(response.data as GenericUserData)
        is Result.Failed -> viewModel.handleFailure(response)
    }
    viewModel.loading.value = false
}
