package app.remote7

import network.ApiService
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class AccountLoader(val api: ApiService) {
    /**
     * Both Result cases are mapped by the shared helpers, so the when needs no else.
     */
    suspend fun loadAccount(): Any? {
        return when (val result = api.remote.fetchAccount()) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
