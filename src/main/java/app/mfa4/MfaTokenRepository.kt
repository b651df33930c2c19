/*
 * Checks the token and then the PIN for blankness, sends them with the user ID through
 * api.delegate.fetchPayloadR2, and maps the MFAAuthResponse reply to an MFATransactional. On
 * success it first settles the biometric token in AccountPrefs, then fills a missing data, refNo
 * or type with defaults. On failure nothing is stored, and the Failed result passes through
 * getFailedResult.
 */
package app.mfa4

import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MFAAuthResponse
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams.ofPairs as paramsOf
import app.session.AccountPrefs
import app.util.StringUtils
import wrapper.Wrapper

class MfaTokenRepository(private val api: Wrapper) {

    suspend fun authenticateMfaWithToken(
        userId: String,
        token: String,
        pin: String
    ): Result<MFATransactional> {
        // Validate token first
        if (StringUtils.isNullOrBlank(token)) {
            return Result.Failed(hhk.g_2.a(27919))
        }

        // Validate PIN
        if (StringUtils.isNullOrBlank(pin)) {
            return Result.Failed(hhk.g_2.a(27920))
        }

        // Build request parameters, adding the PIN via .apply
        val params = paramsOf(
            hhk.g_2.a(27921), userId,
            hhk.g_2.a(27922), token
        ).apply {
            addParam(hhk.g_2.a(27923), pin)
        }

        // Execute API call
        val result = api.delegate.fetchPayloadR2(params)

        return when (result) {
            is Result.Success -> {
                // Any payload that is not an MFAAuthResponse makes this cast throw
                // ClassCastException instead of producing a Failed result, and the preference
                // write below is then skipped.
                val wrapper = result.data as MFAAuthResponse

                // Keep the stored biometric token when the response carries none
                val biometricToken = wrapper.newBiometricToken
                    ?: AccountPrefs.prefs.getString(
                        hhk.g_2.a(27925),
                        hhk.g_2.a(27926)
                    ) ?: hhk.g_2.a(27926)
                // hhk.g_2.a(27926) is both the getString default and the last fallback, so the
                // stored value is never null. The same value also fills a missing refNo or type
                // below, so those fields and the token can end up equal.
                AccountPrefs.prefs.putString(
                    hhk.g_2.a(27925),
                    biometricToken
                )

                // Extract data with fallbacks using Elvis operator
                val userData =
                    wrapper.data ?: GenericUserData()
                val refNo =
                    wrapper.refNo ?: hhk.g_2.a(27926)
                val type =
                    wrapper.type ?: hhk.g_2.a(27926)

                Result.Success(MFATransactional(userData, refNo, type))
            }

            is Result.Failed -> {
                result.getFailedResult()
            }
        }
    }
}
