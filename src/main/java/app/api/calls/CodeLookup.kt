/*
 * Looks up a user through the remote source by the given code and rewraps the result with
 * getSuccessResult or getFailedResult. An empty code fails with a StringTable message before any
 * network call.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class CodeLookup(
    private val api: ApiContainer
) {
    suspend fun lookup(code: String): Result<*> {
        if (code.isEmpty()) {
            return Result.Failed(StringTable.get(36860))
        }
        return when (val result = (api.remote as RemoteDataSource).fetchGenericUserByToken(code)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
