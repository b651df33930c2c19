/*
 * Fetches paged data for an account through paramFormRequest.fetchWithParams and posts it on
 * maoBoaEdit, the same field FetchDetailsLambda writes, so both results reach the same observers.
 * A failure goes to handleFailure, and isLoading is then cleared.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class FetchHistoryLambda(
    private val viewModel: OnboardingViewModel,
    private val accountId: String,
    private val startDate: Int?,
    private val endDate: Int?,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first argument is fixed at 1 for every call, and a null startDate or endDate is
        // passed through unchanged.
        when (val result = viewModel.paramFormRequest.fetchWithParams(
            1,
            accountId,
            startDate,
            endDate,
            pageSize
        ) as Result<*>) {
            is Result.Success -> viewModel.maoBoaEdit.value = Event(result.data as MaoBoaResponse)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.isLoading.value = false
    }
}
