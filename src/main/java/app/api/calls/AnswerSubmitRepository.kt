/*
 * Sends a JSON array of answers and a channel string for one id through the remote data source's
 * getCsaResult, and maps the outcome back into a Result. Ids of zero or below return Failed before
 * any request is built.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import com.garvanix.android.models.CSAData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest
import app.logging.RequestLogger
import org.json.JSONArray

class AnswerSubmitRepository(val api: ApiContainer) {

    suspend fun submitAnswers(id: Int, token: String, answers: JSONArray, channel: String): Result<CSAData> {
        if (id == 0) {
            return Result.Failed(StringTable.get(16232))
        }
        if (id < 0) {
            return Result.Failed(StringTable.get(16233))
        }

        val apiReq = ApiRequest()

        // The logging call runs before the two puts below, so at this point the request holds
        // neither the answers nor the channel.
        RequestLogger.log(id, apiReq, StringTable.get(16234), StringTable.get(16235), token)

        // The answers go into the request as their JSON text, not as the array object.
        apiReq.put(StringTable.get(16236), answers.toString())
        apiReq.put(StringTable.get(16237), channel)

        return run {
            val result = (api.remoteDataSource as RemoteDataSource).getCsaResult(apiReq)

            when (result) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        }
    }
}
