/*
 * Checks for a reference number, then sends it with the user ID, OTP, date of birth and address
 * fields as query parameters. The service's outcome is re-wrapped through the shared success and
 * failure helpers.
 */
package app.mfa4

import StringLookup.StringTable
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import account.requests.QueryParams as ParamsBuilder
import wrapper.Wrapper

class SubmitDetailsRepository(private val authService: Wrapper) {

    suspend fun submitDetails(
        refNo: String?,
        userId: String,
        otp: String,
        dob: String,
        address: String,
        city: String,
        state: String,
        zip: String,
        country: String
    ): Result<*> {

        // A null refNo becomes an empty string and so fails the same way as a blank one. No other
        // field is checked, so blank values are still sent.
        if (StringUtils.isNullOrBlank(refNo ?: "")) {
            return Result.Failed(StringTable.lookup(37483))
        }

        val apiRequest = ParamsBuilder.ofPairs(
            StringTable.lookup(37484), refNo,
            StringTable.lookup(37485), userId
        )

        apiRequest.addParam(StringTable.lookup(37486), otp)
        apiRequest.addParam(StringTable.lookup(37487), dob)
        apiRequest.addParam(StringTable.lookup(37488), address)
        apiRequest.addParam(StringTable.lookup(37489), city)
        apiRequest.addParam(StringTable.lookup(37490), state)
        apiRequest.addParam(StringTable.lookup(37491), zip)
        apiRequest.addParam(StringTable.lookup(37492), country)

        // Both branches re-wrap the service result, which keeps the return type Result<*>.
        when(val submitResult = authService.delegate.fetchInvestmentDataByRef(apiRequest)) {
            is Result.Failed -> return getFailedResult(submitResult)
            is Result.Success -> {
                return getSuccessResult(submitResult)
            }
        }
    }
}
