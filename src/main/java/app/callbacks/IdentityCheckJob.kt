/*
 * Polls a transaction authorization for one identity and token on the IO dispatcher, then posts
 * the outcome to the view model's events once back in the caller's context.
 */
package app.callbacks

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdentityCheckJob(
    private val repository: MfaViewModel,
    private val identity: Identity,
    private val token: String
) {
    suspend fun execute() {
        when (val result = withContext(Dispatchers.IO) {
            TransactionAuth.poll(
                identity, token
            )
        }) {
            is Result.Success -> {
                // A successful poll reaches transactionEvent, a failed one's message
                // errorMessageEvent.
                repository.transactionEvent.setValue(Event(result.data))
            }
            
            is Result.Failed -> {
                // On failure, a fixed lookup string is posted and the Failed result's own message
                // is not used.
                repository.errorMessageEvent.setValue(Event(hhk.g_2.a(26079)))
            }
        }
    }
}
