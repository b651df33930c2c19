package app.remote7

import network.ApiService
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class TokenRefresher(val api: ApiService) {
    /**
     * Takes no input, so every outcome comes from refreshToken and is mapped here.
     */
    suspend fun refreshToken(): Any? {
        return when (val result = api.remote.refreshToken()) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
