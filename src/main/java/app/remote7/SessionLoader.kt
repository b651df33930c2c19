/*
 * Loads MPS data from the repository, with no input to check, and routes the outcome to the
 * matching helper.
 */
package app.remote7

import app.di.component.MpsHolder
import com.garvanix.android.models.MPSData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SessionLoader(val api: MpsHolder) {
    /**
     * The MPSData? type lets a success carry null data.
     */
    suspend fun loadSession(): Result<MPSData?> {
        return when (val result = api.repository.fetchMps()) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
