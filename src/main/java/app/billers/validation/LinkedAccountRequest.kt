/*
 * Fetches user data for a linked account once id, raw and raw1 are all non-blank. raw and raw1 go
 * into a two-pair QueryParams sent with id to getUserDataWithRequest.
 */
package app.billers.validation

import account.requests.QueryParams
import app.holder.ServiceHolder
import app.util.StringUtils
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.Result.Failed
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

class LinkedAccountRequest(private val service: ServiceHolder) {

    suspend fun submitLinkedAccount(id: String, raw: String, raw1: String) : Result<GenericUserData> {
        // The checks run in argument order, and the first blank input sets the returned message.
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringLookup.StringTable.lookup(1254))
        }
        if (StringUtils.isNullOrBlank(raw)) {
            return Result.Failed(StringLookup.StringTable.lookup(1255))
        }
        if (StringUtils.isNullOrBlank(raw1)) {
            return Result.Failed(StringLookup.StringTable.lookup(1256))
        }
        // raw goes under the first key and raw1 under the second, both keys coming from
        // StringLookup.StringTable.
        val request = QueryParams.ofPairs(StringLookup.StringTable.lookup(1257), raw, StringLookup.StringTable.lookup(1258), raw1)
        // The service's Success or Failed is rewrapped through successResult or failedResult.
        return when(val result = service.service.getUserDataWithRequest(id, request)) {

            is Result.Success -> result.successResult
            is Result.Failed -> result.failedResult
        }
    }
}
