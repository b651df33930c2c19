/*
 * Rejects blank strings, fetches a COP redemption for the pair and rebuilds the result. Callers
 * get either the data or a failure that carries validation errors or a message.
 */
package app.api.calls

import app.di.ApiContainer
import app.util.StringUtils
import com.garvanix.android.models.Result
import strings.StringLookup

class PairRequestUseCase(private val client: ApiContainer) {

    suspend fun submitPair(first: String, second: String): Result<*> {
        if (StringUtils.isNullOrBlank(first)) {
            return Result.Failed(StringLookup.lookup(36080))
        }
        if (StringUtils.isNullOrBlank(second)) {
            return Result.Failed(StringLookup.lookup(36081))
        }
        when (val result = client.remoteDataSource.getCopRedemption(first, second)) {
            
            is Result.Success -> {
                return Result.Success(result.data)
            }
            
            is Result.Failed -> {
                // Validation errors take priority. When there are any, the message and display
                // type are dropped, and only the errors and the force-logout flag are kept.
                if (result.validation.isNotEmpty()) {
                    return Result.Failed(validation = result.validation, isForceLogout = result.isForceLogout)
                }
                return Result.Failed(result.message, displayType = result.displayType, isForceLogout = result.isForceLogout)
            }
        }
        return Result.Failed(StringLookup.lookup(36082))
    }
}
