/*
 * Loads nomination data into questionAnswers, or the failure message into errorMessage, then
 * clears loading.
 */
package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadSettingsLambda(
    private val viewModel: EnrollmentViewModel
) {
    suspend operator fun invoke() {
        // LoadSyncStateLambda also writes questionAnswers, so observers see whichever assigns
        // last.
        when (val result = viewModel.nominationRepository.load()) {
            is Result.Success -> viewModel.questionAnswers.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }

        viewModel.loading.value = false
    }
}
