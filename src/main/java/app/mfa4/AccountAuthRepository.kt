/*
 * Validates a user ID and token, sends both as parameter pairs through
 * api.delegate.fetchPayloadQ2, and turns the reply into an MFATransactional. Blank input returns
 * Failed before any request is made. A Failed reply goes back through getFailedResult. A Success
 * reply has each missing field replaced by a default.
 */
package app.mfa4

import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MFAAuthResponse
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams.ofPairs as paramsOf
import app.util.StringUtils
import wrapper.Wrapper

class AccountAuthRepository(private val api: Wrapper) {

    suspend fun authenticateAccount(
        userId: String,
        token: String
    ): Result<MFATransactional> {
        // Validate user ID
        if (StringUtils.isNullOrBlank(userId)) {
            return Result.Failed(hhk.g_2.a(27955))
        }

        // Validate token
        if (StringUtils.isNullOrBlank(token)) {
            return Result.Failed(hhk.g_2.a(27956))
        }

        // Build request parameters
        val params = paramsOf(
            hhk.g_2.a(27957), userId,
            hhk.g_2.a(27958), token
        )

        // Execute API call
        val result = api.delegate.fetchPayloadQ2(params)

        return when (result) {
            is Result.Success -> {
                // The cast assumes the Success payload is an MFAAuthResponse; any other payload
                // type throws ClassCastException here instead of producing a Failed result.
                val wrapper = result.data as MFAAuthResponse

                // Extract data with fallbacks
                val userData =
                    wrapper.data ?: GenericUserData()
                val refNo =
                    wrapper.refNo ?: hhk.g_2.a(27959)
                // refNo and type share the fallback hhk.g_2.a(27959), so a reply missing both ends
                // up with equal values in the two fields.
                val type =
                    wrapper.type ?: hhk.g_2.a(27959)

                Result.Success(MFATransactional(userData, refNo, type))
            }

            is Result.Failed -> {
                result.getFailedResult()
            }
        }
    }
}
