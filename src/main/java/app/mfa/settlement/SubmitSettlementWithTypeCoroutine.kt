/*
 * Calls the registration repository's token-based settlement update with the invite id, a fixed
 * type string from the string table and the account id. A success goes to registerResult and a
 * failure goes to handleFailure, and then isLoading is set to false.
 */
package app.mfa.settlement

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class SubmitSettlementWithTypeCoroutine(
    private val viewModel: UpdateSettlementViewModel,
    private val inviteId: String,
    private val accountId: String

) {
    suspend operator fun invoke() {
        val result = viewModel.registrationRepository.updateSettlementWithToken(inviteId, StringLookup.StringTable.get(28777), accountId)
        when (result) {
            is Result.Success -> viewModel.registerResult.value = Event(result.data)
            is Result.Failed -> UpdateSettlementViewModel.handleFailure(viewModel, result)
        }
        viewModel.isLoading.value = false
    }
}
