/*
 * Fetches saved billers through the service with a two-entry parameter map, one entry fixed at 0
 * and one carrying the caller's flag. The service's Success or Failed is mapped through
 * successResult or failedResult.
 */
package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Result
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

class StatusFlagRequest(private val api: ServiceHolder) {
    suspend fun requestStatusFlag(statusFlag: Boolean): Result<List<Biller>> {
        val requestParams = mapOf(
            StringLookup.StringTable.get(4114) to 0,
            StringLookup.StringTable.get(4115) to statusFlag
        )
        val result = api.service.getSavedBillers(requestParams)
        when (result) {
            is Result.Success -> return result.successResult
            is Result.Failed -> return result.failedResult
        }
    }
}
