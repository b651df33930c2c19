/*
 * Calls clearNotifications on SearchService with no arguments, then sends Success through
 * getSuccessResult and Failed through getFailedResult, giving callers a Result<String>; it does no
 * validation of its own.
 */
package app.search

import app.di.component.SearchService
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FetchDefaultRepo(
    private val api: SearchService
) {

    suspend fun fetchDefault(): Result<String> {
        return when(val response = api.service.clearNotifications()) {
            is Result.Success -> {
                response.getSuccessResult()
            }
            is Result.Failed -> {
               response.getFailedResult()
            }
        }
    }
}
