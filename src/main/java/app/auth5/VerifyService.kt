/*
 * Sends a phone and a service id together to the report API's sendActivationCode call and returns
 * that result. Each input is checked first, in that order, and a null or blank one fails with its
 * own looked-up message.
 */
package app.auth5

import StringLookup.StringTable
import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import report.ReportApi

class VerifyService(private val api: ReportApi) {

    suspend fun verify(phone: String, serviceId: String): Result<Any> {
        if (StringUtils.isNullOrBlank(phone)) {
            return Result.Failed(StringTable.get(9874))
        }

        // This check runs only after the phone has passed, so a call with both values blank
        // reports the phone message.
        if (StringUtils.isNullOrBlank(serviceId)) {
            return Result.Failed(StringTable.get(9875))
        }

        val params = QueryParams.ofPairs(StringTable.get(9876), phone, StringTable.get(9877), serviceId)

        // Both branches rebuild the outcome through the shared helpers, so the caller always
        // receives Result<Any>.
        return when (val result = api.service.sendActivationCode(params)) {
            is Result.Success -> getSuccessResult<Any>(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}
