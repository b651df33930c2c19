/*
 * Starts form data with the client id and code, adds two integer flags and six strings under their
 * own StringTable keys, sends it through the mapper's fetchAccountResult, and returns the
 * unwrapped success or failure value.
 */
package app.api4

import StringLookup.StringTable
import app.transfer.remote.CheckbookHashKt.buildFormData
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class RegistrationRequest(val client: WrappedPayload) {
    suspend fun register(clientId: String, code: String, flag1: Int, flag2: Int,
                         param1: String, param2: String, param3: String,
                         param4: String, param5: String, param6: String): Any? {
        // Arguments alternate key then value, so clientId and code are already in the form before
        // the remaining fields are appended.
        val formData = buildFormData(
            StringTable.get(24879), clientId,
            StringTable.get(24880), code
        )
        // addInt takes the value first and the key second, the reverse of the addString calls
        // below.
        formData.addInt(flag1, StringTable.get(24881))
        formData.addInt(flag2, StringTable.get(24882))
        formData.addString(StringTable.get(24883), param1)
        formData.addString(StringTable.get(24884), param2)
        formData.addString(StringTable.get(24885), param3)
        formData.addString(StringTable.get(24886), param4)
        formData.addString(StringTable.get(24887), param5)
        formData.addString(StringTable.get(24888), param6)
        val result = client.resultMapper.fetchAccountResult(formData)
        return when (result) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
