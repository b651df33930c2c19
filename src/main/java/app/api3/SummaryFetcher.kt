/*
 * Passes the key straight to the repository's fetchListIds2 without building a request or checking
 * the key, so even a blank key reaches the repository. The Result is rewrapped by the library
 * helpers.
 */
package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SummaryFetcher(val service: ApiServiceHolder) {
    suspend fun fetchSummary(key: String): Result<*> {
        val result = (service.repository as ApiRepository).fetchListIds2(key)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
