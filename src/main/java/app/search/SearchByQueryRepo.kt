/*
 * Validates a query string and sends it to markAllAsRead on SearchService as a one-pair request,
 * returning a Result<String> passed through the success and failure helpers.
 */
package app.search

import account.requests.ParamUtils
import app.di.component.SearchService
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SearchByQueryRepo(
    private val api: SearchService
) {

    suspend fun searchByQuery(query: String): Result<String> {
        // An empty query returns Failed here, before any service call is made.
        if(query.isEmpty()){
            return Result.Failed(hhk.g_2.a(25295))
        }

        // The query becomes the value of a single key/value pair built by ParamUtils.ofPair.
        val request = ParamUtils.ofPair(hhk.g_2.a(25296), query)

        return when(val response = api.service.markAllAsRead(request)) {
            is Result.Success -> {
                response.getSuccessResult()
            }
            is Result.Failed -> {
                response.getFailedResult()
            }
        }
    }

}
