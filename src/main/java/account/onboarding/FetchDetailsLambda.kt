package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Same outcome handling as FetchHistoryLambda, but the data comes from mafFileUseCase.lookupIds
 * and is also posted on maoBoaEvent2.
 */
class FetchDetailsLambda(
    private val viewModel: OnboardingViewModel,
    private val accountId: String,
    private val startDate: Int?,
    private val endDate: Int?,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result =
            viewModel.mafFileUseCase.lookupIds(accountId, startDate, endDate, pageSize)) {
            is Result.Success -> viewModel.maoBoaEvent2.value = Event(result.data)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        // Clears loading after either outcome.
        viewModel.isLoading.value = false
    }
}
