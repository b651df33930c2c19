/*
 * Fetches settlement accounts from the auth repository for the given invite code and bank id. A
 * success goes to submitResult and a failure goes to the view model's handleFailure, and then
 * isLoading is set to false.
 */
package app.mfa.settlement

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SubmitSettlementCoroutine(
    private val viewModel: UpdateSettlementViewModel,
    private val inviteCode: String,
    private val bankId: String

) {
    suspend operator fun invoke() {
        val result = viewModel.authRepository.requestSettlementAccounts(inviteCode, bankId)
        when (result) {
            is Result.Success -> viewModel.submitResult.value = Event(result.data)
            is Result.Failed -> UpdateSettlementViewModel.handleFailure(viewModel, result)
        }
        viewModel.isLoading.value = false
    }
}
