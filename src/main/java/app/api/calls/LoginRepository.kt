/*
 * Looks up details for a uitf string through getUitfDetails, returning Failed with a table message
 * when the string is null or blank.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class LoginRepository(val api: ApiContainer) {

    /**
     * The declared return type is Any, so callers must check for Result.Success or Result.Failed
     * themselves.
     */
    suspend fun login(uitf: String): Any {
        if (StringUtils.isNullOrBlank(uitf)) {
            return Result.Failed(StringTable.get(35571))
        }

        return run {
            val result = (api.remoteDataSource as RemoteDataSource).getUitfDetails(uitf)
            when (result) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        }
    }
}
