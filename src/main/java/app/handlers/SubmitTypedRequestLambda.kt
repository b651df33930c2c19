/*
 * Requests a PIN view over the given channel and sends success data to navigation as an event.
 */
package app.handlers

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import StringLookup.StringTable

suspend fun submitTypedRequest(
    viewModel: VerificationViewModel,
    channelType: String,
    userId: String,
    authMode: String
) {

    // The second argument is always the same StringTable entry. Only channelType, userId and
    // authMode vary per call.
    when (val response = viewModel.service.viewPin(channelType, StringTable.get(21242), userId, authMode)) {
        is Result.Success -> viewModel.navigationEvent.value = Event(response.data)
        is Result.Failed -> viewModel.handleFailure(response)
    }
    viewModel.isLoading.value = false
}
