/*
 * Validates a URL and two parameters and builds a two-pair query from the parameters. It then asks
 * the repository's fetchActivationData for a MAABraleFenCodeData result at that URL.
 */
package app.remote6

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import app.strings.StringLookup
import app.util.StringUtils
import account.requests.QueryParams
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class RequestPasswordReset(private val api: ApiServiceHolder) {

    suspend fun requestPasswordReset(url: String, param1: String, param2: String): Result<MAABraleFenCodeData> {
        // Each blank input short-circuits to a Failed with its own looked-up message, checking url
        // first. A blank param2 alone yields the message at 7951, and no request is sent.
        if (StringUtils.isNullOrBlank(url)) {
            return Result.Failed(StringLookup.get(7949))
        }
        if (StringUtils.isNullOrBlank(param1)) {
            return Result.Failed(StringLookup.get(7950))
        }
        if (StringUtils.isNullOrBlank(param2)) {
            return Result.Failed(StringLookup.get(7951))
        }
        // param1 goes under key 7952 and param2 under key 7953, in that order.
        val params = QueryParams.ofPairs(StringLookup.get(7952), param1, StringLookup.get(7953), param2)
        return when (val result = (api.repository as ApiRepository).fetchActivationData(url, params)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
