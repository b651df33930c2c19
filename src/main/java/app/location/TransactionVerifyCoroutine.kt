/*
 * Authenticates a specific transaction for a user through the repository. Success is posted to
 * transactionResult, and failures go through handleFailure.
 */
package app.location

import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class TransactionVerifyCoroutine(
    private val viewModel: MfaViewModel,
    private val userId: String,
    private val transactionId: String,
    private val authToken: String
) {
    suspend fun execute() {
        when (val result =
            viewModel.repository.authenticateMfa(userId, transactionId, authToken)) {
            is Result.Success -> {
                viewModel.transactionResult.value = Event(result.data)
            }
            is Result.Failed -> {
                viewModel.handleFailure(result)
            }
        }
        // Follows both branches, so loading ends whichever way the call went.
        viewModel.loading.value = false
    }
}
