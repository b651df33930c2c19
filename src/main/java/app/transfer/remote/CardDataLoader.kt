/*
 * Calls fetchCreditCardDefault on the bank repository and returns the response unwrapped by
 * getSuccessResult or getFailedResult, without the per-account flattening or field formatting of
 * the other loaders.
 */
package app.transfer.remote

import app.repository4.BankRepository
import app.services.ServiceContainer
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class CardDataLoader(private val client: ServiceContainer) {
    suspend fun load(): Result<CreditCardData> {
        return when (val result = (client.repository as BankRepository).fetchCreditCardDefault()) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
