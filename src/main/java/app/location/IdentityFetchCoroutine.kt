/*
 * Polls the transaction service for an identity's pending transaction off the main thread and
 * hands the outcome to the view model's LiveData.
 */
package app.location

import app.auth.TransactionAuth
import app.strings.StringLookup
import com.solrator.identityGuard.mobile.sdk.Identity
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdentityFetchCoroutine(
    private val viewModel: MfaViewModel,
    private val identity: Identity,
    private val identityName: String
) {
    suspend fun execute() {
        when (val result = withContext(Dispatchers.IO) {
            TransactionAuth.poll(identity, identityName)
        }) {
            is Result.Success -> {
                // A successful poll reaches transactionEvent, a failed one's message errorMessage.
                viewModel.transactionEvent.value = Event(result.data)
            }
            is Result.Failed -> {
                // Unlike the success branch, this posts a fixed lookup-table string rather than
                // anything from the Failed result.
                viewModel.errorMessage.value = Event(StringLookup.StringTable.get(31012))
            }
        }
    }
}
