/*
 * Sends the token under one StringTable key in a fresh ApiRequest through the mapper's
 * fetchRecipientResult and returns whichever value the success or failure branch unwraps.
 */
package app.api4

import StringLookup.StringTable
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest

class SessionRequest(val client: WrappedPayload) {
    suspend fun fetchSession(token: String): Any? {
        val bodyMap = ApiRequest()
        bodyMap.addString(StringTable.get(21500), token)
        val result = client.resultMapper.fetchRecipientResult(bodyMap)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
