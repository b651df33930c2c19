/*
 * Serialises a JSON array into a request and posts it to the remote getCsaData call, returning
 * CSAData or the failure through the matching helper.
 */
package app.api.calls

import app.api2.RemoteDataSource
import com.garvanix.android.models.CSAData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest
import org.json.JSONArray
import app.di.ApiContainer

class JsonSubmitRepository(val api: ApiContainer) {

    suspend fun submitJson(payload: JSONArray): Result<CSAData> {
        val request = ApiRequest()
        // The whole array travels as one string field, so an empty array is sent as "[]".
        request.putString(hhk.g_2.a(35280), payload.toString())
        val response = (api.mAPIRemote as RemoteDataSource).getCsaData(request)

        return when (response) {
            is Result.Success -> getSuccessResult(response)
            is Result.Failed -> getFailedResult(response)
        }
    }
}
