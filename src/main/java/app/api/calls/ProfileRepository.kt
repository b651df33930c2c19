/*
 * Fetches COPDetailsData for an id through getCopDetails and maps the outcome through
 * getSuccessResult or getFailedResult.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.COPDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ProfileRepository(val api: ApiContainer) {

    suspend fun fetchProfile(id: String): Result<COPDetailsData> {
        // A null or blank id returns Failed with a table message and makes no remote call.
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringTable.get(35248))
        }

        return run {
            // The id is sent unchanged, surrounding spaces included.
            val result = (api.remoteDataSource as RemoteDataSource).getCopDetails(id)

            when (result) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        }
    }
}
