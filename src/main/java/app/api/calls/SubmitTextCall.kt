/*
 * Fetches generic user data by a CNIC string and returns it as a Result. An empty string fails at
 * once.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SubmitTextCall(
    private val service: ApiContainer
) {

    suspend fun submitText(cnic: String): Result<GenericUserData> {

        // Only an empty string is rejected. Whitespace such as " " is sent on to the remote
        // source.
        if (cnic.isEmpty()) return Result.Failed(hhk.g_2.a(30885))

        // The CNIC is passed as it stands, with no trimming or reformatting.
        return when (val response = (service.apiService as RemoteDataSource).fetchGenericUserById(cnic)) {
            is Result.Success -> getSuccessResult(response)

            is Result.Failed -> getFailedResult(response)
        }

    }
}
