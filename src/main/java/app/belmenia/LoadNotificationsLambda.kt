/*
 * Validates through the agreement repository and posts the result to validatedClient, or the
 * failure message to errorMessage, wrapped in an Event.
 */
package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadNotificationsLambda(
    private val viewModel: EnrollmentViewModel
) {
    suspend operator fun invoke() {
        when (val result = viewModel.agreementRepository.validate()) {
            is Result.Success -> viewModel.validatedClient.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }

        // Reached after either branch, so loading clears whatever the validation outcome.
        viewModel.loading.value = false
    }
}
