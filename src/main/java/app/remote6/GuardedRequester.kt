/*
 * Looks up contact details by code through the repository held in the injected service, then maps
 * its success or failure through the model helpers.
 */
package app.remote6

import app.di.ApiServiceHolder
import app.strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class GuardedRequester(private val service: ApiServiceHolder) {
    suspend fun requestGuarded(value: String): Result<ContactDetailsData> {
        // A null or blank code fails at once with a table message, so the repository is never
        // called.
        if (StringUtils.isNullOrBlank(value)) return Result.Failed(StringTable.get(17184))

        return when (val result = service.repository.fetchContactDetailsByCode(value)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
