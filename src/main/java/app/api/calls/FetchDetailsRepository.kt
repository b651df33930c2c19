/*
 * Fetches ViewNavpuData through the remote viewNavpu call, which takes no input, and passes on its
 * outcome via the matching helper.
 */
package app.api.calls

import app.api2.RemoteDataSource
import com.garvanix.android.models.Result
import com.garvanix.android.models.ViewNavpuData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.di.ApiContainer

class FetchDetailsRepository(val api: ApiContainer) {

    suspend fun fetchDetails(): Result<ViewNavpuData> {
        // The cast throws ClassCastException unless mAPIRemote is a RemoteDataSource.
        val response = (api.mAPIRemote as RemoteDataSource).viewNavpu()

        return when (response) {
            is Result.Success -> getSuccessResult(response)
            is Result.Failed -> getFailedResult(response)
        }
    }
}
