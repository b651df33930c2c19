/*
 * Polls for a transaction on the IO dispatcher with the given identity and URL. It then posts the
 * result data to transactionEvent or, on failure, a string table message to messageEvent.
 */
package app.dalrivo

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resources.StringTable

internal class IdentityRegistrationJob(
    private val viewModel: MfaViewModel,
    private val identity: Identity,
    private val registrationUrl: String,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            TransactionAuth.poll(identity, registrationUrl)
        }.apply {
            // These value assignments happen back on the caller's dispatcher after withContext
            // returns.
            when (this) {
                is Result.Success -> viewModel.transactionEvent.value = Event(this.data)
                is Result.Failed ->
                    viewModel.messageEvent.value = Event(
                        StringTable
                            .get(27527),
                    )
            }
        }
    }
}
