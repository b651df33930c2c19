/*
 * Checks the query code locally and, when it passes, asks the repository held in the gateway for
 * merchant data, relaying either outcome through the shared result helpers.
 */
package app.network

import com.garvanix.android.models.Result
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult
import app.databinding.ValueHolder
import app.coroutines3.ApiRepository
import app.util.StringUtils

class CodeLookupRequest(@JvmField val gateway: ValueHolder) {
    /**
     * Returns Any because a query that StringUtils.isNullOrBlank flags becomes a Result.Failed
     * with a table message and never reaches the repository.
     */
    suspend fun lookupByCode(queryCode: String?): Any {
        // Validate query
        if (StringUtils.isNullOrBlank(queryCode)) return Result.Failed(StringLookup.StringTable.get(2119))
        // Make request and return response
        return when (val response = (gateway.value as ApiRepository).getMerchantData(queryCode)) {
            is Result.Success -> response.successResult
            is Result.Failed -> response.failedResult
        }
    }
}
