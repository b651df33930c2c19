/*
 * Sends a transaction id and user id to the account repository, publishes a success on
 * cardlessWithdrawalResult or routes a failure through handleFailure, then clears loading.
 */
package app.cardless.mfa

import com.garvanix.android.models.Event
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result

class RequestTransactionStatus(
    private val viewModel: MfaChallengeViewModel,
    private val transactionId: String,
    private val userId: String,
) {

    suspend fun invoke() {
        // No dispatcher switch happens here, so invoke must run on the main thread for the
        // LiveData writes below.
        val result: Result<MFATransactional> =
            viewModel.repository.authenticateAccount(transactionId, userId)
        when (result) {
            is Result.Success -> {
                viewModel.cardlessWithdrawalResult.value = Event(result.data)
            }
            is Result.Failed -> {
                MfaChallengeViewModel.handleFailure(viewModel, result)
            }
        }
        viewModel.loading.value = false
    }
}
