package app.billers.validation

import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.Result.Failed
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

/**
 * Fetches session details
 */
class SessionLookup(private val service: ServiceHolder) {

    suspend fun fetchSession(id: String) : Result<String> {

        // Any id, blank or not, is sent to getSession, so only the service decides how it is
        // handled.
        return when(val result = service.service.getSession(id)) {

            is Result.Success -> result.successResult
            is Result.Failed -> result.failedResult
        }
    }
}
