/*
 * Passes one string straight to the repository's fetchBranches call and returns the outcome
 * re-wrapped. The cast of api.repository to ApiRepository throws ClassCastException if the holder
 * holds another repository type.
 */
package app.remote6

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FetchAccountStatus(private val api: ApiServiceHolder) {

    suspend fun fetchAccountStatus(param: String): Result<Any?> {
        return when (val result = (api.repository as ApiRepository).fetchBranches(param)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
