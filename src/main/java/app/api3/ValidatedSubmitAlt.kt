/*
 * Checks three strings and, only if none is rejected, requests an activation code from the
 * repository. param1 is passed as its own argument, and param2 and param3 are passed as query
 * parameters.
 */
package app.api3

import app.di.ApiServiceHolder

import app.repository.ApiRepository
import app.util.StringUtils
import account.requests.QueryParams
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Validates three string params, then calls ApiRepository.requestActivationCode() and unwraps the result.
 */
class ValidatedSubmitAlt(private val api: ApiServiceHolder) {

    suspend fun submitThreeFieldsAlt(param1: String, param2: String, param3: String): Result<MAABraleFenCodeData> {
        // Each value is tested with StringUtils.isNullOrBlank in order, and the first one flagged
        // returns its own failure message without a repository call. For example, if param1 passes
        // and param2 is flagged, the result is the Failed built from lookup 17956.
        if (StringUtils.isNullOrBlank(param1)) {
            return Result.Failed(StringLookup.StringTable.lookup(17955))
        }
        if (StringUtils.isNullOrBlank(param2)) {
            return Result.Failed(StringLookup.StringTable.lookup(17956))
        }
        if (StringUtils.isNullOrBlank(param3)) {
            return Result.Failed(StringLookup.StringTable.lookup(17957))
        }
        // ofPairs gets alternating key and value arguments: key 17958 with param2, then key 17959
        // with param3.
        val queryParams = QueryParams.ofPairs(StringLookup.StringTable.lookup(17958), param2, StringLookup.StringTable.lookup(17959), param3)
        val raw = (api.repository as ApiRepository).requestActivationCode(param1, queryParams)

        return when (raw) {
            is Result.Success -> getSuccessResult(raw)
            is Result.Failed -> getFailedResult(raw)
        }
    }
}
