/*
 * Fetches contacts through the view model's repository and posts either the data or the failure
 * message as an Event. It then clears loading in both cases; setValue must run on the main thread.
 */
package app.contact

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

suspend fun loadContactUsCoroutine(viewModel: ContactUsViewModel) {
    when (val result = viewModel.repository.fetchContacts()) {
        is Result.Success -> viewModel.contactUsData.setValue(Event(result.data))
        is Result.Failed -> viewModel.errorEvent.setValue(Event(result.message))
    }
    viewModel.loading.setValue(false)
}
