/*
 * Sends a user ID, token and PIN through api.delegate.fetchPayloadZ and maps the MFAAuthResponse
 * reply to an MFATransactional, writing a biometric token to AccountPrefs along the way. Token and
 * PIN are checked in that order, so a call with both blank reports the token failure; userId is
 * sent without a check. Each successful reply rewrites the stored biometric token. A Failed reply
 * leaves AccountPrefs untouched and is passed on through getFailedResult.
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

class MfaAuthRepository(private val api: Wrapper) {

    suspend fun authenticateMfa(
        userId: String,
        token: String,
        pin: String
    ): Result<MFATransactional> {
        // Validate token first
        if (StringUtils.isNullOrBlank(token)) {
            return Result.Failed(hhk.g_2.a(27869))
        }

        // Validate PIN
        if (StringUtils.isNullOrBlank(pin)) {
            return Result.Failed(hhk.g_2.a(27870))
        }

        // Build request parameters
        val params = paramsOf(
            hhk.g_2.a(27871), userId,
            hhk.g_2.a(27872), token
        ).apply {
            // The PIN is added after the two pairs are built, so the request carries three
            // parameters.
            addParam(
                hhk.g_2.a(27873),
                pin
            )
        }

        // Execute API call
        val result = api.delegate.fetchPayloadZ(params)

        return when (result) {
            is Result.Success -> {
                val wrapper = result.data as MFAAuthResponse

                // Keep the stored biometric token when the response carries none
                val biometricToken = wrapper.newBiometricToken
                ?: AccountPrefs.prefs.getString(
                        hhk.g_2.a(27875),
                        hhk.g_2.a(27876)
                    ) ?: hhk.g_2.a(27876)
                // This write happens on every success. With no new token but a stored value, that
                // value is written back unchanged. With neither, the fallback hhk.g_2.a(27876) is
                // stored, the same value used below for a missing refNo or type.
                AccountPrefs.prefs.putString(
                    hhk.g_2.a(27875),
                    biometricToken
                )

                // Extract data with fallbacks
                val userData =
                    wrapper.data ?: GenericUserData()
                val refNo =
                    wrapper.refNo
                        ?: hhk.g_2.a(27876)
                val type =
                    wrapper.type
                        ?: hhk.g_2.a(27876)

                Result.Success(MFATransactional(userData, refNo, type))
            }

            is Result.Failed -> {
                result.getFailedResult()
            }
        }
    }
}
