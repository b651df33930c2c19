/*
 * Passes an order number and one transaction to the session's getTransactionDetails call, with no
 * input checks. The outcome becomes a Result<TransactionDetailsData>.
 */
package app.remote2

import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailsData
import com.garvanix.android.models.Transaction
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import session.holder.SessionHolder

class TransactionSubmitter(private val api: SessionHolder) {

    suspend fun submitTransaction(order: Int, transaction: Transaction): Result<TransactionDetailsData> {
        // Each call builds a new single-entry map that holds the transaction under the key from
        // hhk.g_2.a(32387).
        val metadata = HashMap<String, Transaction>()
        metadata[hhk.g_2.a(32387)] = transaction
        return when (val r = api.session.getTransactionDetails(order, metadata)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
