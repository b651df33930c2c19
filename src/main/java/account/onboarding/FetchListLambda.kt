package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class FetchListLambda(private val viewModel: OnboardingViewModel) {
    suspend operator fun invoke() {
        // Takes no inputs. A fetched token goes to screenContentsEvent, and a failure goes to
        // handleFailure.
        when(val result = viewModel.initialInfoDataUseCase.fetchToken()){
            is Result.Success -> {
                viewModel.screenContentsEvent.setValue(Event(result.data))
            }
            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
        // Loading ends on both outcomes.
        viewModel.isLoading.setValue(false)
    }
}
