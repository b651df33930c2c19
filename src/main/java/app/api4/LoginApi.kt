/*
 * Sends a username, password, device id and flag as one form through fetchAlertResult, and rewraps
 * the mapped outcome as a success or failure with the result type left open.
 */
package app.api4

import app.strings.StringTable
import app.transfer.remote.CheckbookHashKt.buildFormData
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class LoginApi(private val service: WrappedPayload) {
    suspend fun login(username: String, password: String, deviceId: String, flag: String): Result<*> {
        val f = buildFormData(null, StringTable.lookup(25158), username, StringTable.lookup(25159), password)
        f.putField(StringTable.lookup(25160), deviceId)
        f.putField(StringTable.lookup(25161), flag)
        // The when has no else branch, so Success and Failed must cover every Result.
        return when (val r = service.resultMapper.fetchAlertResult(f)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
