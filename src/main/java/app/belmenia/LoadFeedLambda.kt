package app.belmenia

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

/** Posts the enrollment state on success; failures go to the view model's shared handler. */
class LoadFeedLambda(
    private val viewModel: EnrollmentViewModel
) {
    suspend operator fun invoke() {
        when (val result = viewModel.formsRepository.fetchSummary()) {
            is Result.Success -> viewModel.uitfEnrolled.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }

        // Cleared after either branch, so loading ends whether the load succeeded or went to
        // handleFailure.
        viewModel.loading.value = false
    }
}
