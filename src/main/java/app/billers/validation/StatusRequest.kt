/*
 * Fetches a page of saved billers with a single parameter fixed at 0 and no input from the caller.
 * The service's Success or Failed is mapped through successResult or failedResult.
 */
package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Result
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

class StatusRequest(private val api: ServiceHolder) {
    suspend fun requestStatus(): Result<List<Biller>> {
        val requestParams = mapOf(
            StringLookup.StringTable.get(4046) to 0
        )
        val result = api.service.getSavedBillersPage(requestParams)
        when (result) {
            is Result.Success -> return result.successResult
            is Result.Failed -> return result.failedResult
        }
    }

}
