/*
 * Sends a single-field request built from the query and reports only success or failure, returning
 * a failure before any remote call when the query is null or blank.
 */
package api

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.holder2.ObjectHolder
import app.remote3.AccountRemoteSource
import account.requests.ParamUtils
import strings.StringPool
import app.util.StringUtils

class LookupRepository(val api: ObjectHolder) {

    suspend fun lookup(query: String?): Result<Unit> {
        if (StringUtils.isNullOrBlank(query)) {
            return Result.Failed(StringPool.get(18176))
        }

        val params = ParamUtils.ofPair(StringPool.get(18177), query)
        // The success is rewrapped as Result<Unit>, so callers get no response data.
        return when (val result = (api.value as AccountRemoteSource).postRequest(params)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
