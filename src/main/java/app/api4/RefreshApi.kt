/*
 * Asks the result mapper for validation data with no form or arguments, and rewraps the outcome as
 * a success or failure while keeping the result type open.
 */
package app.api4

import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class RefreshApi(private val service: WrappedPayload) {
    suspend fun refreshToken(): Result<*> {
        return when (val r = service.resultMapper.fetchValidationData()) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
