/*
 * Checks the query value and, when it passes, fetches a customer profile through the repository
 * held in the gateway, relaying either outcome through the shared result helpers.
 */
package app.network

import com.garvanix.android.models.Result
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult
import app.databinding.ValueHolder
import app.coroutines3.ApiRepository
import app.util.StringUtils

class ValueLookupRequest(@JvmField val gateway: ValueHolder) {
    /**
     * Returns Any because a null or blank query short-circuits to a Result.Failed with a table
     * message, skipping the repository call and its cast entirely.
     */
    suspend fun lookupByValue(queryValue: String?): Any {
        // Validate query
        if (StringUtils.isNullOrBlank(queryValue)) return Result.Failed(StringLookup.StringTable.get(2065))
        // Make request and return response
        return when (val response = (gateway.value as ApiRepository).getCustomerProfile(queryValue)) {
            is Result.Success -> response.successResult
            is Result.Failed -> response.failedResult
        }
    }
}
