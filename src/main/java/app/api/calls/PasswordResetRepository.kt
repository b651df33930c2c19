/*
 * Puts one value under a single table key in an ApiRequest and sends it through the remote data
 * source's acceptTerms call, returning Result<Unit>.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest

class PasswordResetRepository(val api: ApiContainer) {

    suspend fun requestPasswordReset(value: String?): Result<Unit> {
        val apiReq = ApiRequest()
        // value may be null and is put in as it is, with no check first.
        apiReq.put(StringTable.get(35193), value)

        return run {
            val result = (api.remoteDataSource as RemoteDataSource).acceptTerms(apiReq)

            when (result) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        }
    }
}
