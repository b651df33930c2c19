/*
 * Looks up a message string by key through the shared ServiceHolder. A blank id is rejected
 * locally, and any other id goes to getMessageByKey.
 */
package app.billers.validation

import app.holder.ServiceHolder
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.Result.Failed
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

class TokenLookup(private val service: ServiceHolder) {

    suspend fun fetchToken(id: String) : Result<String> {
        // An id that StringUtils.isNullOrBlank rejects fails here with a local message and never
        // reaches getMessageByKey.
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringLookup.StringTable.lookup(1284))
        }
        // Both Result cases from getMessageByKey are rewrapped through successResult or
        // failedResult, so the caller gets the service's outcome unchanged in kind.
        return when (val result = service.service.getMessageByKey(id)) {

            is Result.Success -> result.successResult
            is Result.Failed -> result.failedResult
        }
    }
}
