/*
 * Fetches ContactDetailsData through the repository's fetchContactDetails call once the key passes
 * a check from StringUtils.isNullOrBlank.
 */
package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ValidatedItemFetcher(val service: ApiServiceHolder) {
    suspend fun fetchItem(key: String): Result<ContactDetailsData> {
        // A key flagged here short-circuits to a Failed carrying a looked-up message. In that case
        // the repository is not called.
        if (StringUtils.isNullOrBlank(key)) {
            return Result.Failed(app.cache.StringLookup.lookup(6878))
        }
        val result = (service.repository as ApiRepository).fetchContactDetails(key)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
