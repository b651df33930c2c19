/*
 * Builds a form naming the user, the reason and the item, sends it through
 * fetchNotificationResult, and rewraps the outcome as a StringResponse success or failure.
 */
package app.api4

import app.strings.StringTable
import app.transfer.remote.CheckbookHashKt.buildFormData
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.StringResponse
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class CancelApi(private val service: WrappedPayload) {
    suspend fun deleteItem(itemId: Int, userId: String, reason: String): Result<StringResponse> {
        val f = buildFormData(null, StringTable.lookup(25393), userId, StringTable.lookup(25394), reason)
        // putValue takes the value before the field name, the reverse order of putField.
        f.putValue(itemId, StringTable.lookup(25395))
        return when (val r = service.resultMapper.fetchNotificationResult(f)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
