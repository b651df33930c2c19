/*
 * Builds a request body holding three integer ids under keys read from StringTable, sends it
 * through the client's result mapper, and returns the unwrapped success or failure value.
 */
package app.api4

import app.logging.RequestLogger
import StringLookup.StringTable
import app.network.ResultFactory
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class IdLookupRequest(val client: WrappedPayload) {
    suspend fun lookupIds(token: String, id1: Int?, id2: Int?, id3: Int): Any? {
        val bodyMap = ResultFactory.createWithCheck(null)
        // The token is never added to the body; it goes only to this RequestLogger.log call, which
        // runs before any id is added.
        RequestLogger.log(0, bodyMap, StringTable.get(21516), StringTable.get(21517), token)
        // Only id3 is non-null; id1 and id2 go to addInt exactly as the caller passed them.
        bodyMap.addInt(id1, StringTable.get(21518))
        bodyMap.addInt(id2, StringTable.get(21519))
        bodyMap.addInt(id3, StringTable.get(21520))
        val result = client.resultMapper.fetchValidationDataList(bodyMap)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
