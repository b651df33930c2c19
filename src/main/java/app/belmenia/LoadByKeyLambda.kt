package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/** Fetches by key; failures go to the view model's shared handler. */
class LoadByKeyLambda(
    private val viewModel: EnrollmentViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        when (val result = viewModel.questionRepository.fetchByName(key)) {
            is Result.Success -> viewModel.referenceMessage.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }

        // Reset after both branches, so the loading flag clears even when the failure goes to
        // handleFailure.
        viewModel.loading.value = false
    }
}
