/*
 * Reloads client details and posts them to nominatedAccount, or the failure message to
 * errorMessage, wrapped in an Event.
 */
package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadProfileLambda(
    private val viewModel: EnrollmentViewModel
) {
    suspend operator fun invoke() {
        when (val result = viewModel.clientDetailsRepository.reload()) {
            is Result.Success -> viewModel.nominatedAccount.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }

        // Set after the when, so loading ends on both outcomes.
        viewModel.loading.value = false
    }
}
