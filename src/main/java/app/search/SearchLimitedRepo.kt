/*
 * Uses the same page and query checks as the other paged searches, then sends the page and a
 * one-pair query request to deleteNotification, returning a Result<String> through the result
 * helpers.
 */
package app.search

import account.requests.ParamUtils
import app.di.component.SearchService
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SearchLimitedRepo(
    private val api: SearchService
) {

    suspend fun searchLimited(page: Int, query: String): Result<String> {
        // The page must be at least 1; zero and negative values fail with separate messages.
        if(page==0) {
            return Result.Failed(hhk.g_2.a(25181))
        }
        if(page < 0) {
            return Result.Failed(hhk.g_2.a(25182))
        }
        if(query.isEmpty()){
            return Result.Failed(hhk.g_2.a(25183))
        }

        val request = ParamUtils.ofPair(hhk.g_2.a(25184), query)

        // Page and request are passed as separate arguments, so the page is not part of the
        // request map.
        return when(val response = api.service.deleteNotification(page,request)) {
            is Result.Success -> {
                response.getSuccessResult()
            }
            is Result.Failed -> {
                response.getFailedResult()
            }
        }
    }
}
