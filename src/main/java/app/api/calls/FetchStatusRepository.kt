/*
 * Runs the remote initializeEnrollClient call and returns its outcome, typed as Any, via the
 * success or failure helper.
 */
package app.api.calls

import app.api2.RemoteDataSource
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.di.ApiContainer

class FetchStatusRepository(val api: ApiContainer) {

    suspend fun fetchStatus(): Result<Any> {
        // The cast throws unless mAPIRemote is a RemoteDataSource.
        val response = (api.mAPIRemote as RemoteDataSource).initializeEnrollClient()

        return when (response) {
            is Result.Success -> getSuccessResult(response)
            is Result.Failed -> getFailedResult(response)
        }
    }
}
