/*
 * Calls fetchScreenContents2 with no arguments or checks and returns the success or failure branch
 * as Any, which the caller has to cast.
 */
package app.remote6

import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class TokenFetcher(private val service: ApiServiceHolder) {
    suspend fun fetchToken(): Any {
        return when (val result = service.repository.fetchScreenContents2()) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
