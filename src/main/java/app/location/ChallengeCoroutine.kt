/*
 * Submits a challenge response for a pending transaction and reports the boolean outcome on the
 * view model. The blocking SDK call runs on the IO dispatcher. Results are then set from the
 * calling context, which is the main thread when the coroutine is launched in MfaViewModel's
 * scope.
 */
package app.location

import app.auth.TransactionAuth
import app.strings.StringLookup
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChallengeCoroutine(
    private val viewModel: MfaViewModel,
    private val transaction: Transaction,
    private val identity: Identity,
    private val challengeResponse: String
) {
    suspend fun execute() {
        when (val result = withContext(Dispatchers.IO) {
            TransactionAuth.authenticate(
                transaction,
                identity,
                transaction.transactionResponse,
                challengeResponse
            )
        }) {
            is Result.Success -> {
                viewModel.booleanResult.value = Event(result.data)
            }
            is Result.Failed -> {
                // Failures post a fixed lookup-table message and ignore the details in the Failed
                // result.
                viewModel.errorMessage.value = Event(StringLookup.StringTable.get(30995))
            }
        }
    }
}
