/*
 * Sends the account ID, fxa, ID number and NIN through quadFieldRequests.requestWithQuad. It posts
 * an IDInfoResponse on idInfo, or passes the failure to handleFailure, and isLoading is cleared
 * after both.
 */
package account.onboarding

import com.garvanix.android.models.Event
import com.garvanix.android.models.IDInfoResponse
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope

class UpdateProfileLambda(
    private val viewModel: OnboardingViewModel,
    private val accountId: String,
    private val fxa: String,
    private val idNo: String,
    private val nin: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.quadFieldRequests.requestWithQuad(accountId, fxa, idNo, nin) as Result<*>) {
            is Result.Success -> {
                // A payload that is not an IDInfoResponse throws at this cast, which skips the
                // isLoading reset.
                viewModel.idInfo.value = Event(result.data as IDInfoResponse)
            }

            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
        viewModel.isLoading.value = false
    }
}
