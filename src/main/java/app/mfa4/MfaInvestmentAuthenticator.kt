/*
 * Submits an auth code and a transaction reference through the repository's delegate and maps the
 * response into an MFAInvestmentTransactional. Both inputs must be non-blank; otherwise a Failed
 * result comes back and no request is made. Unlike the biometric flow, nothing is written to
 * preferences.
 */
package app.mfa4

import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.MFAInvestmentAuthResponse
import com.garvanix.android.models.MFAInvestmentTransactional
import com.garvanix.android.models.ProductSummary
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import strings.StringTable
import wrapper.Wrapper

class MfaInvestmentAuthenticator(private val repository: Wrapper) {

    suspend fun authenticate(authCode: String, transactionRef: String): Result<MFAInvestmentTransactional> {
        if (StringUtils.isBlank(authCode)) {
            return Result.Failed(StringTable.get(17732))
        }

        if (StringUtils.isBlank(transactionRef)) {
            return Result.Failed(StringTable.get(17733))
        }

        val request = QueryParams.ofPairs(
            StringTable.get(17734), authCode,
            StringTable.get(17735), transactionRef
        )

        // On success the data is cast to MFAInvestmentAuthResponse; null data becomes an empty
        // ProductSummary, and a null refNo or type becomes the string read below.
        return when (val result = repository.delegate.fetchNamedValue(request)) {
            is Result.Success   -> {
                val type = StringTable.get(17736)

                val data = (result.data as MFAInvestmentAuthResponse).data ?: ProductSummary()
                val newMfaToken = (result.data as MFAInvestmentAuthResponse).refNo ?: type
                val transType = (result.data as MFAInvestmentAuthResponse).type ?: type

                val finalResult = MFAInvestmentTransactional(data, newMfaToken, transType)

                Result.Success(finalResult)
            }

            is Result.Failed -> getFailedResult(result)
        }
    }
}
