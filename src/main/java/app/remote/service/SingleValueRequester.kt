/*
 * Rejects a null or blank input with a Failed result; otherwise it sends the input as one query
 * parameter through resendObveTraOtp and returns the outcome through the success or failure
 * helper.
 */
package app.remote.service

import account.requests.ParamUtils.ofPair
import app.util.StringUtils
import app.di.component.ObveTraHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository
import hhk.g_2.a

class SingleValueRequester(val service: ObveTraHolder) {

    suspend fun lookup(input: String?): Result<Any> {
        if (StringUtils.isNullOrBlank(input)) {
            return Result.Failed(a(35930))
        }
        // input is non-null here because the blank check returned early.
        val queryParams = ofPair(a(35931), input!!)
        val result = (service.repository as ObveTraRepository).resendObveTraOtp(queryParams)
        return when( result ) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
