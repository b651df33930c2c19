/*
 * Checks the page and query, then fetches a NotificationListData page from getNotificationList,
 * with the query sent in a one-pair request and the page passed as a separate argument.
 */
package app.search

import account.requests.ParamUtils
import app.di.component.SearchService
import com.garvanix.android.models.NotificationListData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SearchItemsRepo(
    private val api: SearchService
) {

    suspend fun searchItems(page: Int, query: String): Result<NotificationListData> {
        // Only positive pages get past these checks, and zero and negative pages fail with
        // different messages; for example, page -1 passes the first check and fails at the second.
        if(page==0) {
            return Result.Failed(hhk.g_2.a(26205))
        }
        if(page < 0) {
            return Result.Failed(hhk.g_2.a(26206))
        }
        // A page of 1 with an empty query still fails here, so the service is only called with a
        // positive page and a non-empty query.
        if(query.isEmpty()){
            return Result.Failed(hhk.g_2.a(26207))
        }

        val request = ParamUtils.ofPair(hhk.g_2.a(26208), query)

        val response = api.service.getNotificationList(page, request)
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
