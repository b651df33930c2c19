/*
 * Builds one request holding the query together with from and to, then fetches AllNotificationData
 * from getAllNotifications, passing Success and Failed through the result helpers.
 */
package app.search

import account.requests.ParamUtils
import app.di.component.SearchService
import com.garvanix.android.models.AllNotificationData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SearchRangeRepo(
    private val api: SearchService
) {

    suspend fun searchRange(from: Int,to: Int, query: String): Result<AllNotificationData> {

        // The empty query is the only input that fails early; from and to are not range-checked,
        // so from greater than to still reaches the service.
        if(query.isEmpty()){
            return Result.Failed(hhk.g_2.a(25128))
        }

        val request = ParamUtils.ofPair(hhk.g_2.a(25129), query)
        // from and to are added to the same request object that ofPair created, after the query
        // pair.
        request.put(from, hhk.g_2.a(25130))
        request.put(to, hhk.g_2.a(25131))

        val response = api.service.getAllNotifications(request)
        return when(response) {
            is Result.Success -> {
                response.getSuccessResult()
            }
            is Result.Failed -> {
                response.getFailedResult()
            }
        }
    }
}
