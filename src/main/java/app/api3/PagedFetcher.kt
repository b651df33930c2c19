/*
 * Builds a paging request from a query, a page number and a page size, and submits it with the
 * repository's submitMaaForResult call. The Result is rewrapped by the library's success and
 * failure helpers.
 */
package app.api3

import app.di.ApiServiceHolder
import app.network.ResultFactory
import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class PagedFetcher(val service: ApiServiceHolder) {
    suspend fun fetchPaged(page: Int, pageSize: Int, query: String): Result<Any> {
        val request = ResultFactory.createWithCheck(Unit)
        // putInt takes the value first and the key second, the reverse of putString. The first
        // entry is a fixed 0.
        request.putInt(0, app.cache.StringLookup.lookup(20374))
        request.putString(app.cache.StringLookup.lookup(20375), query)
        // page and pageSize are stored unchanged, and no range check here stops a zero or negative
        // value.
        request.putInt(page, app.cache.StringLookup.lookup(20376))
        request.putInt(pageSize, app.cache.StringLookup.lookup(20377))
        val result = (service.repository as ApiRepository).submitMaaForResult(request)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
