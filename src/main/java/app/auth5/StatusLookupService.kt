/*
 * Sends a phone value to the report API's fetchActivationData call and returns that result. A null
 * or blank phone is rejected with a looked-up message before any request is made.
 */
package app.auth5

import StringLookup.StringTable
import account.requests.ParamUtils
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import report.ReportApi

class StatusLookupService(private val api: ReportApi) {

    suspend fun lookupStatus(phone: String): Result<Any> {
        if (StringUtils.isNullOrBlank(phone)) {
            return Result.Failed(StringTable.get(9775))
        }

        val params = ParamUtils.ofPair(StringTable.get(9776), phone)

        // Both branches rebuild the outcome through the shared helpers, so the caller always
        // receives it typed as Result<Any>.
        return when (val result = api.service.fetchActivationData(params)) {
            is Result.Success -> getSuccessResult<Any>(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
