package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Calls branchDetailsUseCase.load for accountId and posts the data on listIdEvent.
 */
class LoadAccountLambda(
    private val viewModel: OnboardingViewModel,
    private val accountId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Neither branch here changes isLoading.
        when (val result = viewModel.branchDetailsUseCase.load(accountId)) {
            is Result.Success -> {
                viewModel.listIdEvent.value = Event(result.data)
            }

            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
    }
}
