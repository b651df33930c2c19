package app.mfa3

import com.solrator.identityGuard.mobile.sdk.Identity
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import app.auth.TransactionAuth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Polls on the IO dispatcher, so the poll stays off the caller's thread; a successful poll
 * reaches transactionLiveData, a failed one's message errorLiveData.
 */
class VerifyIdentityContinuation(
    val viewModel: AuthViewModel,

    val identity: Identity,

    val transactionId: String

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (
            val result = withContext(Dispatchers.IO) {
                TransactionAuth.poll(identity, transactionId)
            }
        ) {
            is Result.Success -> viewModel.transactionLiveData.setValue(Event(result.data))
            is Result.Failed -> viewModel.errorLiveData.value = Event(StringLookup.StringTable.decode(35941))
        }
    }
}
