/*
 * Puts a plain value and a DataRequest into one ApiRequest, each under its own looked-up key. It
 * sends the request to getRedemptions and maps the reply with the shared success and failure
 * helpers.
 */
package app.api.calls

import app.di.ApiContainer
import com.garvanix.android.models.COPData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest
import request.DataRequest
import strings.StringLookup

class FormSubmitUseCase(private val client: ApiContainer) {

    suspend fun fetch(value: String, data: DataRequest): Result<List<COPData>> {
        // None of the inputs is checked, so empty values go into the request unchanged.
        val request = ApiRequest()
        request.put(StringLookup.lookup(36177), value)
        request.putData(StringLookup.lookup(36178), data)

        when (val result = client.remoteDataSource.getRedemptions(request)) {
            
            is Result.Success -> {
                return getSuccessResult(result)
            }
            
            is Result.Failed -> {
                return getFailedResult(result)
            }
        }
    }
}
