/*
 * Looks up a user through the remote source by reference, calling fetchGenericUserByCode, and
 * returns its rewrapped result. An empty reference fails at once with a StringTable message and
 * makes no call.
 */
package app.api.calls

import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ReferenceLookup(
    private val api: ApiContainer
) {
    suspend fun lookup(reference: String): Result<*> {
        if (reference.isEmpty()) {
            return Result.Failed(StringTable.get(37538))
        }
        return when (val result = (api.remote as RemoteDataSource).fetchGenericUserByCode(reference)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
