/*
 * Checks an inquiry's code and secret id, then sends them with the account id, account type and
 * encryption flag to the delegate's investment endpoint. The delegate's failure or success is
 * returned through the result helpers.
 */
package app.mfa4

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest
import strings.StringLookup.lookup
import app.util.StringUtils
import wrapper.Wrapper

class InquiryRequester(private val api: Wrapper) {
    suspend fun inquire(
        accountId: Int,
        accountType: Int,
        secretId: String,
        code: String,
        isEncrypted: Boolean,
    ): Any {
        // The checks run in order: blank code, then blank secretId, then any letter in secretId.
        // The first one that fails returns its own message, and no request is sent; for example,
        // "12a4" passes the blank check but fails the letter check.
        if (StringUtils.isNullOrBlank(code)) {
            return Result.Failed(lookup(18241))
        }
        if (StringUtils.isNullOrBlank(secretId)) {
            return Result.Failed(lookup(18242))
        }
        if (StringUtils.containsLetter(secretId)) {
            return Result.Failed(lookup(18243))
        }

        val body = ApiRequest().apply {
            put(accountId, lookup(18244))
            put(accountType, lookup(18245))
            put(lookup(18246), secretId)
            put(lookup(18247), code)
            put(lookup(18248), isEncrypted)
        }

        // The declared return type is Any, so callers must check for Result.Failed or a success
        // value themselves.
        return when (val result = api.delegate.fetchMfaInvestment(body)) {
            is Result.Failed -> result.getFailedResult()
            is Result.Success -> result.getSuccessResult()
        }
    }
}
