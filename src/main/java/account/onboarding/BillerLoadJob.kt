package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class BillerLoadJob(private val viewModel: OnboardingViewModel) {

    suspend fun run() {
        when (val result = viewModel.boaSubmitUseCase.execute()) {
            is Result.Success -> viewModel.mafProductTypesEvent.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Cleared after both outcomes, so loading ends whether the call succeeded or failed.
        viewModel.isLoading.value = false
    }

}
