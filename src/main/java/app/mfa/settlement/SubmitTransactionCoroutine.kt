/*
 * Submits a challenge transaction, carrying its own transactionResponse, together with the
 * identity and registration URL to TransactionAuth.authenticate, and posts the outcome to the view
 * model.
 */
package app.mfa.settlement

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitTransactionCoroutine(
    private val viewModel: UpdateSettlementViewModel,
    private val transaction: Transaction,
    private val identity: Identity,
    private val userRegistrationUrl:String
) {
    suspend operator fun invoke() {
        // withContext runs the network call on IO and resumes on the caller's dispatcher, so the
        // LiveData writes below happen there; setting value off the main thread throws.
        val result = withContext(Dispatchers.IO) {
            TransactionAuth.authenticate(
                transaction,
                identity,
                transaction.transactionResponse,
                userRegistrationUrl
            )
        }
        // A success goes to transactionResult, a failure's message to errorMessage; this call
        // leaves isLoading unchanged.
        when (result) {
            is Result.Success -> viewModel.transactionResult.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(StringLookup.StringTable.get(28856))
        }
    }
}
