package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class FetchConfigLambda(
    private val viewModel: OnboardingViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes no input; success is posted on obveTraEvent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.mafUseCase.fetch()) {
            is Result.Success -> {
                viewModel.obveTraEvent.value = Event(result.data)
            }

            is Result.Failed -> {
                // Unlike the other lambdas, failure only posts its message here and does not call
                // handleFailure.
                viewModel.messageEvent.value = Event(result.message)
            }
        }
        viewModel.isLoading.value = false
    }
}
