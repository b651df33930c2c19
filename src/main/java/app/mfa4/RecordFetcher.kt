/*
 * Sends a non-blank query to fetchMfaData under a single key and returns the server's result
 * through getSuccessResult or getFailedResult. A blank query fails at once, with no call made.
 */
package app.mfa4

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import account.requests.ParamUtils
import app.util.StringUtils
import wrapper.Wrapper

class RecordFetcher(private val api: Wrapper) {

    suspend fun fetchRecord(query: String): Result<*> {
        if (StringUtils.isNullOrBlank(query)) {
            return Result.Failed(hhk.g_2.a(27052))
        }

        return when (val result = api.delegate.fetchMfaData(ParamUtils.ofPair(hhk.g_2.a(27053), query))) {
            is Result.Success -> {
                result.getSuccessResult()
            }

            is Result.Failed -> {
                result.getFailedResult()
            }
        }
    }
}
