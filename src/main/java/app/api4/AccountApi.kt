/*
 * Sends an account update for userId with an email and an optional phone through the service's
 * result mapper, and rewraps the mapped outcome as a success or failure result of
 * InitialInfoDataResponse.
 */
package app.api4

import app.strings.StringTable
import app.transfer.remote.CheckbookHashKt.buildFormData
import app.wrapper.WrappedPayload
import com.garvanix.android.models.InitialInfoDataResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class AccountApi(private val service: WrappedPayload) {
    suspend fun updateAccount(userId: String, email: String, phone: String?): Result<InitialInfoDataResponse> {
        val f = buildFormData(null, StringTable.lookup(25098), userId, StringTable.lookup(25099), email)
        // phone may be null and is handed to putField unchanged.
        f.putField(StringTable.lookup(25100), phone)
        return when (val r = service.resultMapper.fetchStatementResult(f)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}
