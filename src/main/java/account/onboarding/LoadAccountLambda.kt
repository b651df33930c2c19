/*
 * Fetches the ID list for an account by key and posts it on idList, or hands the failure to
 * handleFailure. isLoading is not changed here.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class LoadAccountLambda(
    private val viewModel: OnboardingViewModel,
    private val accountId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.fetchByKey.fetchByKey(accountId) as Result<*>) {
            is Result.Success -> {
                // filterIsInstance drops every element that is not ListIDData, so a list holding
                // only other types is posted as empty.
                viewModel.idList.value = Event((result.data as List<*>).filterIsInstance<ListIDData>())
            }

            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
    }
}
