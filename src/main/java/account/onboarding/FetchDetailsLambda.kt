/*
 * Looks up IDs for an account over an optional start and end range with a page size. It posts a
 * MaoBoaResponse on maoBoaEdit or passes the failure to handleFailure, then clears isLoading.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class FetchDetailsLambda(
    private val viewModel: OnboardingViewModel,
    private val accountId: String,
    private val startDate: Int?,
    private val endDate: Int?,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result is cast to Result<*> and its data to MaoBoaResponse. If the data is of
        // another type, that cast throws before isLoading is reset.
        when (val result =
            viewModel.idLookupRequest.lookupIds(accountId, startDate, endDate, pageSize) as Result<*>) {
            is Result.Success -> viewModel.maoBoaEdit.value = Event(result.data as MaoBoaResponse)
            is Result.Failed -> viewModel.handleFailure(result)
        }
        viewModel.isLoading.value = false
    }
}
