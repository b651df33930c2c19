/*
 * Authenticates a transaction for an identity on the IO dispatcher, passing the transaction's own
 * transactionResponse and the given tag. It then reports the outcome to the view model's events.
 */
package app.dalrivo

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resources.StringTable

internal class TransactionRequestJob(
    private val viewModel: MfaViewModel,
    private val transaction: Transaction,
    private val identity: Identity,
    private val tag: String,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // The response argument is read from the transaction when the IO block runs, not when
            // the job is built.
            TransactionAuth.authenticate(
                transaction,
                identity,
                transaction.transactionResponse,
                tag,
            )
        }.apply {
            // A success goes to booleanEvent, a failure's message to messageEvent.
            when (this) {
                is Result.Success -> viewModel.booleanEvent.value = Event(this.data)
                is Result.Failed ->
                    viewModel.messageEvent.value = Event(
                        StringTable
                            .get(27558),
                    )
            }
        }
    }
}
