/*
 * Fetches redemption details for a code and reference pair from the remote source and rewraps the
 * outcome as a Result.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class CredentialsValidator(
    private val api: ApiContainer
) {
    suspend fun validate(code: String, reference: String): Result<RedemptionDetailsData> {
        // Each empty argument fails with its own StringTable message, and the code is checked
        // first. If both are empty, only the code message comes back and nothing is sent.
        if (code.isEmpty()) {
            return Result.Failed(StringTable.get(36008))
        }
        if (reference.isEmpty()) {
            return Result.Failed(StringTable.get(36009))
        }
        return when (val result = (api.remote as RemoteDataSource).getRedemptionDetailsByIds(code, reference)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
