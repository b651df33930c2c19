/*
 * Requests scheduled transfers from the service with a single fixed query parameter set to 0. The
 * outcome, success or failure, goes to the matching shared result helper without being reshaped.
 */
package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScheduledTransferData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import StringLookup.StringTable

class CategoriesFetcher(private val api: ServiceHolder) {

    suspend fun fetchCategories(): Result<List<ScheduledTransferData>> {
        val queryParams = mapOf(StringTable.get(4179) to 0)

        return when (val result = api.service.getScheduledTransfers(queryParams)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}
