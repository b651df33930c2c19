/*
 * Fetches the questionnaire with the flag true and posts it to questionAnswers, or the failure
 * message to errorMessage.
 */
package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class LoadSyncStateLambda(
    private val viewModel: EnrollmentViewModel
) {
    suspend operator fun invoke() {
        // Shares questionAnswers with LoadSettingsLambda, so both results land on one observable
        // value.
        when (val result = viewModel.uitfRepository.fetchQuestionnaire(true)) {
            is Result.Success -> viewModel.questionAnswers.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(result.message)
        }

        viewModel.loading.value = false
    }
}
