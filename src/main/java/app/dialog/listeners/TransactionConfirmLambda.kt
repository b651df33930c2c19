package app.dialog.listeners

import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionConfirmLambda(
    private val viewModel: InvestmentMfaViewModel,
    private val transaction: Transaction,
    private val identity: Identity,
    private val reference: String
) {
    /**
     * Confirmation runs on the IO dispatcher and passes the transaction along with its own
     * transactionResponse and the reference. A success publishes to confirmResult, a failure's
     * message to errorMessage.
     */
    suspend fun confirm() {
        when (val result = withContext(Dispatchers.IO) {
            TransactionAuth.authenticate(transaction, identity, transaction.transactionResponse, reference)
        }) {
            is Result.Success -> viewModel.confirmResult.value = Event(result.data)
            is Result.Failed -> viewModel.errorMessage.value = Event(hhk.g_2.a(15593))
        }
    }
}
