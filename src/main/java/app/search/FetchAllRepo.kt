/*
 * Calls getSplashNotification on SearchService with no arguments and re-wraps the outcome, sending
 * Success through getSuccessResult and Failed through getFailedResult, so callers get a
 * Result<SplashNotifData> with no input checks.
 */
package app.search

import app.di.component.SearchService
import com.garvanix.android.models.SplashNotifData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FetchAllRepo(
    private val api: SearchService
) {

    suspend fun fetchAll(): Result<SplashNotifData> {

        return when(val response = api.service.getSplashNotification()) {
            is Result.Success -> {
                response.getSuccessResult()
            }
            is Result.Failed -> {
                response.getFailedResult()
            }
        }

    }
}
