package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Sends accountId, fxa, idNo and nin to idInfoUseCase.update, posting data on idInfoEvent or
 * routing failure to handleFailure.
 */
class UpdateProfileLambda(
    private val viewModel: OnboardingViewModel,
    private val accountId: String,
    private val fxa: String,
    private val idNo: String,
    private val nin: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.idInfoUseCase.update(accountId, fxa, idNo, nin)) {
            is Result.Success -> {
                viewModel.idInfoEvent.value = Event(result.data)
            }

            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
        // Clears loading after either outcome.
        viewModel.isLoading.value = false
    }
}
