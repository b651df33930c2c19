/*
 * Asks the repository to generateRefNo without taking any input, and returns the success or
 * failure branch as a Result of GenerateRefNoData, so unlike the untyped fetchers callers need no
 * cast.
 */
package app.remote6

import app.di.ApiServiceHolder
import com.garvanix.android.models.GenerateRefNoData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ResultRequester(private val service: ApiServiceHolder) {
    suspend fun requestResult(): Result<GenerateRefNoData> {
        return when (val result = service.repository.generateRefNo()) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
