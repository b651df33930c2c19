/*
 * Polls the transaction pending for an identity and publishes the outcome on
 * MfaChallengeViewModel's LiveData; ExpiryCountdownTimer runs it on each tick.
 */
package app.cardless.mfa

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTransaction(
    private val viewModel: MfaChallengeViewModel,
    private val identity: Identity,
    private val userRegistrationUrl: String,
) {

    suspend fun invoke() {
        // withContext returns to the caller's dispatcher before the LiveData values are set.
        val result: Result<Transaction> = withContext(Dispatchers.IO) {
            TransactionAuth.poll(identity, userRegistrationUrl)
        }
        when (result) {
            is Result.Success -> {
                // A success is published to transactionEvent, a failure's message to errorMessage.
                viewModel.transactionEvent.value = Event(result.data)
            }
            is Result.Failed -> {
                // A failure publishes a fixed text from hhk.g_2.a, not the failure's own message.
                viewModel.errorMessage.value = Event(hhk.g_2.a(7340))
            }
        }
    }
}
