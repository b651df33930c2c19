package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import app.util.StringUtils
import account.requests.QueryParams
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ChangePasswordRepository(val api: ApiContainer) {

    suspend fun changePassword(id: String, password: String): Result<com.garvanix.android.models.UpdateCsaSendRequestData> {
        // Only id is checked here, so a blank password is still sent.
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringTable.get(17848))
        }

        // Each table string comes just before the value it goes with, so keep each pair together
        // when adding fields.
        val requestList = QueryParams.ofPairs(
            StringTable.get(17849), id,
            StringTable.get(17850), password
        )

        return run {
            val result = (api.remoteDataSource as RemoteDataSource).submitCsaUpdate(requestList)

            when (result) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        }
    }
}
