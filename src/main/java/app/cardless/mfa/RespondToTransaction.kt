/*
 * Answers a pending transaction with the user's response string through TransactionAuth and
 * publishes the result on the view model.
 */
package app.cardless.mfa

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RespondToTransaction(
    private val viewModel: MfaChallengeViewModel,
    private val transaction: Transaction,
    private val identity: Identity,
    private val response: String,
) {

    suspend fun invoke() {
        val result: Result<Boolean> = withContext(Dispatchers.IO) {
            // The transaction's current transactionResponse is passed along with the new response
            // string, and the call runs on Dispatchers.IO.
            var tmp: TransactionResponse? = transaction.transactionResponse
            TransactionAuth.authenticate(transaction, identity, tmp, response)
        }
        when (result) {
            is Result.Success -> {
                // A success reaches transactionResult, a failure's message errorMessage. Results are
                // set after returning to the caller's dispatcher.
                viewModel.transactionResult.value = Event(result.data)
            }
            is Result.Failed -> {
                // A failure publishes a fixed text from hhk.g_2.a rather than the failure's own
                // message.
                viewModel.errorMessage.value = Event(hhk.g_2.a(7338))
            }
        }
    }
}
