/*
 * Validates the page and query, then calls markAsRead with the page and a one-pair query request,
 * returning a Result<String>.
 */
package app.search

import account.requests.ParamUtils
import app.di.component.SearchService
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

class SearchPagesRepo(
    private val api: SearchService
) {

    suspend fun searchPages(page: Int, query: String): Result<String> {
        // Zero, negative and then empty-query cases are checked in that order, so page 0 with an
        // empty query reports the page failure.
        if(page==0) {
            return Result.Failed(hhk.g_2.a(26227))
        }
        if(page < 0) {
            return Result.Failed(hhk.g_2.a(26228))
        }
        if(query.isEmpty()){
            return Result.Failed(hhk.g_2.a(26229))
        }

        val request = ParamUtils.ofPair(hhk.g_2.a(26230), query)

        val response = api.service.markAsRead(page, request)
        return when(response) {
            is Result.Success -> {
                // The Success branch builds a new Result.Success from response.data instead of
                // calling getSuccessResult, which is why only getFailedResult is imported.
                Result.Success(response.data)
            }
            is Result.Failed -> {
                response.getFailedResult()
            }
        }
    }
}
