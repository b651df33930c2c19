/*
 * Authenticates a transaction on Dispatchers.IO and reports the outcome to the view model's
 * LiveData fields.
 */
package app.mfa3

import app.auth.TransactionAuth
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result

class TransactionResultPublisher(
    val viewModel: AuthViewModel,
    val transaction: Transaction,
    val identity: Identity,
    val text: String,
) {

    suspend fun publish()  {
        // After withContext returns, execution resumes on the caller's dispatcher. LiveData value
        // setters need the main thread, so publish must be called from a main-thread coroutine.
        val result = withContext(Dispatchers.IO) {
            TransactionAuth.authenticate(transaction, identity, transaction.getTransactionResponse(), text)
        }
        // A failure posts a fixed string-table message rather than any detail from the result, and
        // any other result type changes neither field.
        when (result) {
            is Result.Failed -> {
                viewModel.errorLiveData.value = Event(StringLookup.StringTable.get(33328))
            }
            is Result.Success -> {
                // A success reaches booleanLiveData, wrapped in an Event.
                viewModel.booleanLiveData.value = Event(result.data)
            }
        }
    }
}
