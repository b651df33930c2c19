/*
 * Runs the remote validateAccount call and routes its success or failure through the matching
 * result helper.
 */
package app.api.calls

import app.api2.RemoteDataSource
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.di.ApiContainer

class FetchAllRepository(val api: ApiContainer) {

    suspend fun fetchAll(): Result<Any> {
        // Throws ClassCastException if mAPIRemote is not a RemoteDataSource.
        val response = (api.mAPIRemote as RemoteDataSource).validateAccount()

        return when (response) {
            is Result.Success -> getSuccessResult(response)
            is Result.Failed -> getFailedResult(response)
        }
    }
}
