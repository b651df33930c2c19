/*
 * Looks up ContactDetailsData through the repository's getContactDetails call, guarded by a
 * StringUtils.isNullOrBlank check on the key.
 */
package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ValidatedLookupFetcher(val service: ApiServiceHolder) {
    suspend fun fetchLookup(key: String): Result<ContactDetailsData> {
        // A flagged key ends the call early with a Failed holding a looked-up message. No
        // repository request is made.
        if (StringUtils.isNullOrBlank(key)) {
            return Result.Failed(app.cache.StringLookup.lookup(7871))
        }
        val result = (service.repository as ApiRepository).getContactDetails(key)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
