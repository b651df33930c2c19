/*
 * Sends the given text to the remote sendMessage call after a blank check, and routes the outcome
 * through the success or failure helper.
 */
package app.api.calls

import app.api2.RemoteDataSource
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.di.ApiContainer

class FetchByNameRepository(val api: ApiContainer) {

    suspend fun fetchByName(name: String): Result<String> {
        // Blank input fails at once with a fixed message, so no remote call is made.
        if (StringUtils.isNullOrBlank(name)) {
            return Result.Failed(hhk.g_2.a(34605))
        }

        val response = (api.mAPIRemote as RemoteDataSource).sendMessage(name)

        return when (response) {
            is Result.Success -> getSuccessResult(response)
            is Result.Failed -> getFailedResult(response)
        }
    }
}
