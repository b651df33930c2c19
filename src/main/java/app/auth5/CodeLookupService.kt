/*
 * Sends a token to the report API's requestActivationCode call and returns that result. A null or
 * blank token is rejected with a looked-up message before any request is made.
 */
package app.auth5

import StringLookup.StringTable
import account.requests.ParamUtils
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import report.ReportApi

class CodeLookupService(private val api: ReportApi) {

    suspend fun lookupCode(token: String): Result<Any> {
        if (StringUtils.isNullOrBlank(token)) {
            return Result.Failed(StringTable.get(9720))
        }

        val params = ParamUtils.ofPair(StringTable.get(9721), token)

        // Both branches rebuild the outcome through the shared helpers, so the caller always
        // receives it typed as Result<Any>.
        return when (val result = api.service.requestActivationCode(params)) {
            is Result.Success -> getSuccessResult<Any>(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
