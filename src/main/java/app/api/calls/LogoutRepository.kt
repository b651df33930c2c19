/*
 * Requests the UITF list from the remote data source with no arguments and returns it as
 * Result<UITFData>.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import com.garvanix.android.models.UITFData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class LogoutRepository(val api: ApiContainer) {

    suspend fun logout(): Result<UITFData> {
        return run {
            val result = (api.remoteDataSource as RemoteDataSource).getUitfList()

            // This return leaves logout directly from inside the run block, giving the same value
            // run would yield.
            return when (result) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        }
    }

}
