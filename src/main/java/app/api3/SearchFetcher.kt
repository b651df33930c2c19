/*
 * Builds a paged search request from a query, a page and a page size, and sends it through the
 * repository's fetchAccountDetails2 call. The star-projected Result is rewrapped by the library
 * helpers.
 */
package app.api3

import app.di.ApiServiceHolder
import app.network.ResultFactory
import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SearchFetcher(val service: ApiServiceHolder) {
    suspend fun fetchSearch(page: Int, pageSize: Int, query: String): Result<*> {
        val request = ResultFactory.createWithCheck(Unit)
        // As in putInt calls elsewhere, the value comes before the key. The leading entry is
        // always 0.
        request.putInt(0, app.cache.StringLookup.lookup(20488))
        request.putString(app.cache.StringLookup.lookup(20489), query)
        // page and pageSize go in exactly as given, so a zero or negative value reaches the
        // repository unchecked.
        request.putInt(page, app.cache.StringLookup.lookup(20490))
        request.putInt(pageSize, app.cache.StringLookup.lookup(20491))
        val result = (service.repository as ApiRepository).fetchAccountDetails2(request)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
