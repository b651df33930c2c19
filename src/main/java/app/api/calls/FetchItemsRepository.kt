/*
 * Calls the remote getUitfList and forwards its outcome, typed only as Any, through the success or
 * failure helper.
 */
package app.api.calls

import app.api2.RemoteDataSource
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.di.ApiContainer

class FetchItemsRepository(val api: ApiContainer) {

    suspend fun fetchItems(): Result<Any> {
        val response = (api.mAPIRemote as RemoteDataSource).getUitfList()

        // Each response takes exactly one of the two helpers.
        return when (response) {
            is Result.Success -> getSuccessResult(response)
            is Result.Failed -> getFailedResult(response)
        }
    }
}
