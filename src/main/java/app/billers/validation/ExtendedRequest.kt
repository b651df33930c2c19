/*
 * Fetches user data for a token id after checking that all five inputs are non-blank. The four
 * non-id values go into a QueryParams, and the service's Success or Failed is returned.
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

class ExtendedRequest(private val service: ServiceHolder) {

    suspend fun submitExtendedRequest(id: String, raw: String, raw1: String, raw2: String, raw3: String) : Result<GenericUserData> {
        // Each check returns its own message and stops at the first blank input. For example, if
        // id and raw are both blank, only the id message comes back.
        if (StringUtils.isNullOrBlank(id)) {
            return Result.Failed(StringLookup.StringTable.lookup(3843))
        }
        if (StringUtils.isNullOrBlank(raw)) {
            return Result.Failed(StringLookup.StringTable.lookup(3844))
        }
        if (StringUtils.isNullOrBlank(raw1)) {
            return Result.Failed(StringLookup.StringTable.lookup(3845))
        }
        if (StringUtils.isNullOrBlank(raw2)) {
            return Result.Failed(StringLookup.StringTable.lookup(3846))
        }
        if (StringUtils.isNullOrBlank(raw3)) {
            return Result.Failed(StringLookup.StringTable.lookup(3847))
        }
        // ofPairs takes the first two pairs, and raw2 and raw3 are added after it. That gives four
        // key/value pairs, with id sent separately.
        val request = QueryParams.ofPairs(StringLookup.StringTable.lookup(3848), raw, StringLookup.StringTable.lookup(3849), raw1)
        // raw2 and raw3 are added only after all five checks have passed, so no blank value ends
        // up in the params.
        request.addParam(StringLookup.StringTable.lookup(3850), raw2)
        request.addParam(StringLookup.StringTable.lookup(3851), raw3)
        // id is passed as a separate argument beside the params. Both Result cases are rewrapped
        // through successResult or failedResult rather than returning result itself.
        return when (val result = service.service.getUserDataForToken(id, request)) {

            is Result.Success -> result.successResult
            is Result.Failed -> result.failedResult
        }
    }
}
