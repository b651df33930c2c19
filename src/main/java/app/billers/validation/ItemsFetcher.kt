/*
 * Asks the service to delete the biller with the given id and returns Unit on success. An id of 0
 * or a negative id is refused locally, each with its own message, before any call.
 */
package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import StringLookup.StringTable

class ItemsFetcher(private val api: ServiceHolder) {

    suspend fun fetchItems(id: Int): Result<Unit> {
        if (id == 0) { return Result.Failed(StringTable.get(3316)); }
        if (id < 0) { return Result.Failed(StringTable.get(3317)); }
        return when (val result = api.service.deleteBiller(id)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}
