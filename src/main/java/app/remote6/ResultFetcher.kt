/*
 * Calls fetchProductTypes2 with no arguments and no local checks, and returns the helper-mapped
 * success or failure as Any, so callers must know the expected type to cast it.
 */
package app.remote6

import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ResultFetcher(private val service: ApiServiceHolder) {
    suspend fun fetchResult(): Any {
        return when (val result = service.repository.fetchProductTypes2()) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
