/*
 * Fetches agreement forms from the remote data source and returns them as a Result, with no input
 * and no local state.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import com.garvanix.android.models.AgreementFormsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SyncCall(private val service: ApiContainer) {

    suspend fun sync(): Result<AgreementFormsData> {

        // apiService must be a RemoteDataSource, or the cast throws. Success and Failed each go to
        // their own helper.
        return when (val response = (service.apiService as RemoteDataSource).getAgreementForms()) {
            is Result.Success -> getSuccessResult(response)

            is Result.Failed -> getFailedResult(response)
        }
    }
}
