/*
 * Validates the user ID and then the token, requests settlement enrollment accounts through
 * api.delegate.fetchPayloadO, and repackages the MFAUpdateSettlementAuthResponse reply as an
 * MFAUpdateSettlementTransactional. Blank input returns Failed without any request. A Failed reply
 * passes through getFailedResult. No preferences are read or written here.
 */
package app.mfa4

import com.garvanix.android.models.EnrollmentAccountsData
import com.garvanix.android.models.MFAUpdateSettlementAuthResponse
import com.garvanix.android.models.MFAUpdateSettlementTransactional
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams.ofPairs as paramsOf
import app.util.StringUtils
import wrapper.Wrapper

class SettlementAccountsRepository(private val api: Wrapper) {

    suspend fun requestSettlementAccounts(
        userId: String,
        token: String
    ): Result<MFAUpdateSettlementTransactional> {
        // Validate user ID
        if (StringUtils.isNullOrBlank(userId)) {
            return Result.Failed(hhk.g_2.a(37115))
        }

        // Validate token
        if (StringUtils.isNullOrBlank(token)) {
            return Result.Failed(hhk.g_2.a(37116))
        }

        // Build request parameters
        val params = paramsOf(
            hhk.g_2.a(37117), userId,
            hhk.g_2.a(37118), token
        )

        // Execute API call
        val result = api.delegate.fetchPayloadO(params)

        return when (result) {
            is Result.Success -> {
                // The cast assumes the Success payload is an MFAUpdateSettlementAuthResponse; any
                // other type throws ClassCastException instead of producing a Failed result.
                val wrapper = result.data as MFAUpdateSettlementAuthResponse

                // Extract data with fallbacks
                val enrollmentResponseData =
                    wrapper.data ?: EnrollmentAccountsData()
                val refNo =
                    wrapper.refNo ?: hhk.g_2.a(37119)
                // refNo and type both fall back to hhk.g_2.a(37119), so a reply missing both
                // carries equal values.
                val type =
                    wrapper.type ?: hhk.g_2.a(37119)

                Result.Success(
                    MFAUpdateSettlementTransactional(
                        enrollmentResponseData,
                        refNo,
                        type
                    )
                )
            }

            is Result.Failed -> {
                result.getFailedResult()
            }
        }
    }
}
