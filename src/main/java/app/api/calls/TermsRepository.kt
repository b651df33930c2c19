/*
 * Fetches UpdateCsaDetailsData from getUpdateCsaDetails with no arguments and maps the outcome
 * through getSuccessResult or getFailedResult; no input is checked first.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class TermsRepository(val api: ApiContainer) {

    suspend fun fetchTerms(): Result<com.garvanix.android.models.UpdateCsaDetailsData> {

        return run {
            val result = (api.remoteDataSource as RemoteDataSource).getUpdateCsaDetails()

            when (result) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        }
    }
}
