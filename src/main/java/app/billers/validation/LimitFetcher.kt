/*
 * Fetches one biller's detail from the service, passing the amount argument as the id given to
 * getBillerDetail.
 */
package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import StringLookup.StringTable

class LimitFetcher(private val api: ServiceHolder) {

    suspend fun fetchWithLimit(amount: Int): Result<Biller?> {
        // Only negative values are refused here; 0 is sent on to the service, unlike the zero
        // checks in the other fetchers.
        if (amount < 0) { return Result.Failed(StringTable.get(4201)); }
        return when (val result = api.service.getBillerDetail(amount)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}
