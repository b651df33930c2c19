package app.evreza

import activation.AppDispatchers
import activation.CoroutineLauncher
import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import strings.StringLookup

/**
 * Authenticates a transaction response from the Entrust SDK and emits its result.
 *
 * @property viewModel The [MFAViewModel] instance whose [MFAViewModel.transactionResult]
 *   is updated with a successful outcome.
 * @property transaction The active [Transaction] containing the transaction response.
 * @property identity The active [Identity].
 * @property sessionId The session identifier used during transaction authentication.
 */
internal class TransactionVerifyAction(
    private val viewModel: MFAViewModel,
    private val transaction: Transaction,
    private val identity: Identity,
    private val sessionId: String
) {

    /**
     * Authenticates the transaction response on the IO dispatcher and sets a successful
     * result to [viewModel.transactionResult]. On failure an [Event] carrying the error message
     * is set to [viewModel.errorMessage].
     */
    suspend operator fun invoke() {
        // Suspends until the authentication finishes on the IO dispatcher, then resumes in the
        // caller's context.
        val response = CoroutineLauncher.execute(AppDispatchers.IO) {
            // The response passed in is read from the same transaction, so both arguments always
            // describe one transaction.
            TransactionAuth.authenticate(
                transaction = transaction,
                identity = identity,
                response = transaction.transactionResponse,
                baseUrl = sessionId
            )
        }

        // A success reaches transactionResult, a failure errorMessage.
        when (response) {
            is Result.Success -> viewModel.transactionResult.value =
                Event(response.data)
            is Result.Failed -> viewModel.errorMessage.value =
                Event(StringLookup.get(22785))
        }
    }
}
