/*
 * Builds form data from the client id, secret and code under StringTable keys, sends it through
 * the mapper's fetchSettingsResult, and returns the unwrapped success or failure value.
 */
package app.api4

import StringLookup.StringTable
import app.transfer.remote.CheckbookHashKt.buildFormData
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class TokenExchangeRequest(val client: WrappedPayload) {
    suspend fun exchangeToken(clientId: String, secret: String, code: String): Any? {
        val formData = buildFormData(
            StringTable.get(21474), clientId,
            StringTable.get(21475), secret
        )
        // buildFormData here takes only two key and value pairs, so the code is appended
        // afterwards.
        formData.addString(StringTable.get(21476), code)
        val result = client.resultMapper.fetchSettingsResult(formData)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
