/*
 * Asks the remote data source for the account status and returns its Boolean outcome as a Result.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class RefreshCall(
    private val service: ApiContainer
) {

    suspend fun refresh(): Result<Boolean> {
        // The cast requires apiService to be a RemoteDataSource and throws ClassCastException
        // otherwise; each outcome goes to its matching helper.
        return when (val response = (service.apiService as RemoteDataSource).checkAccountStatus()) {
            is Result.Success -> getSuccessResult(response)

            is Result.Failed -> getFailedResult(response)
        }
    }
}
