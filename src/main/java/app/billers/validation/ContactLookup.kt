/*
 * Looks up a message string by id through the shared ServiceHolder. A blank id is rejected
 * locally, and any other id goes to getMessageByName, whose Success or Failed is returned
 * rewrapped.
 */
package app.billers.validation

import app.holder.ServiceHolder
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.Result.Failed
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

class ContactLookup(private val service: ServiceHolder) {

    suspend fun fetchContact(id: String) : Result<String> {
        // An id that StringUtils.isNullOrBlank rejects fails here with a local message and never
        // reaches getMessageByName.
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringLookup.StringTable.lookup(1260))
        }
        // This when has no else branch, so these two branches cover every Result case.
        return when(val result = service.service.getMessageByName(id)) {

            is Result.Success -> result.successResult
            is Result.Failed -> result.failedResult
        }
    }
}
