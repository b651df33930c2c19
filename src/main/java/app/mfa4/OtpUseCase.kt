/*
 * Verifies an MFA code by sending the reference and the channel as query parameters, adding the
 * code only for two specific channels, and returns the service result as it comes.
 */
package app.mfa4

import app.util.StringUtils
import account.requests.QueryParams
import com.garvanix.android.models.MFAMps
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import wrapper.Wrapper

class OtpUseCase(private val service: Wrapper) {

    suspend fun verify(code: String, ref: String, channel: String): Result<MFAMps> {
        when {
            // The code itself is never checked for blankness, even on the channels that send it.
            StringUtils.isNullOrBlank(ref) -> return Result.Failed(StringLookup.StringTable.lookup(22219))
            StringUtils.isNullOrBlank(channel) -> return Result.Failed(StringLookup.StringTable.lookup(22220))
        }
        val params = QueryParams.ofPairs(
            StringLookup.StringTable.lookup(22221), ref,
            StringLookup.StringTable.lookup(22222), channel,
        ).apply {
            // On any other channel the code argument is dropped and not sent.
            if (channel == StringLookup.StringTable.lookup(22223) || channel == StringLookup.StringTable.lookup(22224)) putString(
                StringLookup.StringTable.lookup(
                    22225
                ), code
            )
        }
        // Both outcomes are passed through from fetchMpsData.
        return when (val result = service.delegate.fetchMpsData(params)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}
