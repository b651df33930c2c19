/*
 * Fetches unchecked client data and posts it to settlementAccounts, or the failure message to
 * errorMessage, each wrapped in an Event.
 */
package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadFavoritesLambda(
    private val viewModel: EnrollmentViewModel
) {
    suspend operator fun invoke() {
        when (val result = viewModel.clientRepository.fetchUnchecked()) {
            is Result.Success -> viewModel.settlementAccounts.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }

        // Runs after both branches, so loading ends on success and failure alike.
        viewModel.loading.value = false
    }
}
