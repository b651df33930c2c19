/*
 * Validates a biller for multi-factor authentication. Blank account, biller or OTP inputs are
 * rejected with a looked-up failure message. Otherwise all three go out as query parameters
 * through the wrapper's fetchDataV2, and a successful response is repackaged as
 * MFATransactionalV2.
 */
package app.mfa4

import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.MFAAuthResponseV2
import com.garvanix.android.models.MFATransactionalV2
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.getFailedResult
import strings.StringLookup
import wrapper.Wrapper

class MfaBillerValidator(private val service: Wrapper) {

    suspend fun validateBiller(accountNo: String, billerId: String, otp: String): Result<MFATransactionalV2> {
        val v = StringLookup
        when {
            // Checks run in this order, so with every input blank only the account-number message
            // comes back, and no request is sent on any failure.
            StringUtils.isNullOrBlank(accountNo) -> return Result.Failed(v.get(23057))
            StringUtils.isNullOrBlank(billerId) -> return Result.Failed(v.get(23058))
            StringUtils.isNullOrBlank(otp) -> return Result.Failed(v.get(23059))
            else -> {
                val req = QueryParams.ofPairs(v.get(23060), accountNo, v.get(23061), billerId).apply {
                    putString(v.get(23062), otp)
                }
                return when(val result = service.delegate.fetchDataV2(req)) {
                    is Result.Success -> {
                        // The cast throws if a success payload is not an MFAAuthResponseV2.
                        // Missing data becomes an empty ValidateBiller, and a missing refNo or
                        // type both fall back to the same looked-up string.
                        val data = (result.data as MFAAuthResponseV2).data ?: ValidateBiller()
                        val refNo = (result.data as MFAAuthResponseV2).refNo ?: v.get(23063)
                        val type = (result.data as MFAAuthResponseV2).type ?: v.get(23063)
                        Result.Success(MFATransactionalV2(data, refNo, type))
                    }
                    is Result.Failed -> getFailedResult(result)
                }
            }
        }
    }
}
