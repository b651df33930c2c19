/*
 * Checks three strings and, when all pass, calls submitRequest with value1 as a separate argument
 * and value2 and value3 as query parameters. It returns the unwrapped Result case.
 */
package app.api3

import app.di.ApiServiceHolder

import app.repository.ApiRepository
import app.util.StringUtils
import account.requests.QueryParams
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

/**
 * Validates three string params, then calls ApiRepository.submitRequest() and unwraps the result.
 */
class ValidatedSubmitThreeFields(private val api: ApiServiceHolder) {

    suspend fun submitThreeFields(value1: String, value2: String, value3: String): Any? {
        // The first value flagged by StringUtils.isNullOrBlank ends the call with its own
        // Result.Failed message. Later values are not checked and the repository is not reached.
        if (StringUtils.isNullOrBlank(value1)) {
            return Result.Failed(StringLookup.StringTable.lookup(20608))
        }
        if (StringUtils.isNullOrBlank(value2)) {
            return Result.Failed(StringLookup.StringTable.lookup(20609))
        }
        if (StringUtils.isNullOrBlank(value3)) {
            return Result.Failed(StringLookup.StringTable.lookup(20610))
        }
        // value1 is not part of these pairs. value2 goes under key 20611 and value3 under key
        // 20612.
        val queryParams = QueryParams.ofPairs(StringLookup.StringTable.lookup(20611), value2, StringLookup.StringTable.lookup(20612), value3)
        val raw = (api.repository as ApiRepository).submitRequest(value1, queryParams)

        return when (raw) {
            is Result.Success -> getSuccessResult(raw)
            is Result.Failed -> getFailedResult(raw)
        }
    }
}
