/*
 * Calls confirmMps on the holder's repository and passes the outcome to the success or failure
 * helper.
 */
package app.remote7

import app.di.component.MpsHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class TokenRefresher(val api: MpsHolder) {
    /**
     * Result<Unit> means success carries no payload.
     */
    suspend fun refreshToken(): Result<Unit> {
        return when (val result = api.repository.confirmMps()) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
