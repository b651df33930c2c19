/*
 * Fetches nominated account data from the remote data source and returns it as a Result, with no
 * input and no local state.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import com.garvanix.android.models.NominateAccountData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ReloadCall(
    private val service: ApiContainer
) {

    suspend fun reload(): Result<NominateAccountData> {
        // Success goes to getSuccessResult and Failed to getFailedResult, so the caller always
        // gets one of the two cases back.
        return when (val response = (service.apiService as RemoteDataSource).nominateAccount()) {
            is Result.Success -> getSuccessResult(response)

            is Result.Failed -> getFailedResult(response)
        }
    }
}
