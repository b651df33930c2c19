/*
 * Checks a transfer request and sends its amount, source and destination accounts and memo to the
 * service. The transfer ID and type go to RequestLogger along with the same ApiRequest, before the
 * other parameters are added. The outcome comes back through the shared result helpers.
 */
package app.mfa4

import StringLookup.StringTable
import request.ApiRequest
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import app.logging.RequestLogger
import wrapper.Wrapper

class SubmitRequestRepository(private val authService: Wrapper) {

    suspend fun submitRequest(
        type: Int,
        transferId: String,
        amount: String,
        fromAccount: String,
        toAccount: String,
        memo: String
    ): Result<*> {

            // The checks run in order: a blank transferId, then a blank amount, then an amount
            // containing a letter, so "12a" fails the third check. fromAccount, toAccount and memo
            // are not checked.
            if (StringUtils.isNullOrBlank(transferId)) {
                return Result.Failed(StringTable.lookup(36733))
            }

            if (StringUtils.isNullOrBlank(amount)) {
                return Result.Failed(StringTable.lookup(36734))
            }

            if (StringUtils.containsLetter(amount)) {
                return Result.Failed(StringTable.lookup(36735))
            }

            val apiRequest = ApiRequest()

            // transferId reaches the request only through this call and is not added again below.
            RequestLogger.addLogInfo(type, apiRequest, StringTable.lookup(36736), StringTable.lookup(36737), transferId)

            apiRequest.addParam(StringTable.lookup(36738), amount)
            apiRequest.addParam(StringTable.lookup(36739), fromAccount)
            apiRequest.addParam(StringTable.lookup(36740), toAccount)
            apiRequest.addParam(StringTable.lookup(36741), memo)

            when (val submitRequest = authService.delegate.fetchInvestmentData(apiRequest)) {
                is Result.Failed -> return getFailedResult(submitRequest)

                is Result.Success -> {
                    return getSuccessResult(submitRequest)
                }
            }

    }
}
