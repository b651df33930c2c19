/*
 * Checks an id and a name, then asks the remote data source to validate them. The reply goes back
 * through the shared result helpers.
 */
package app.api.calls

import app.di.ApiContainer
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import strings.StringLookup

class IdNameRequestUseCase(private val client: ApiContainer) {
    suspend fun submitIdName(id: Int, name: String): Result<*> {
        // Only an empty name is refused here, so a name made only of spaces still reaches the
        // server.
        if (name.isEmpty()) {
            return Result.Failed(StringLookup.lookup(23123))
        }
        if (id.equals(null)) {
            return Result.Failed(StringLookup.lookup(23124))
        }
        when (val result = client.remoteDataSource.validateRedemption(id, name)) {
            is Result.Success -> { return getSuccessResult(result) }
            is Result.Failed -> { return getFailedResult(result) }
        }
    }
}
