/*
 * Checks the token and then the PIN, sends them with the user ID through
 * api.delegate.fetchPayloadP, and maps the MFAUpdateSettlementAuthResponse reply to an
 * MFAUpdateSettlementTransactional. A Success reply updates the biometric token in AccountPrefs
 * under hhk.g_2.a(37906) before the other fields are defaulted. A Failed reply is returned through
 * getFailedResult with nothing stored. The user ID is not checked for blankness.
 */
package app.mfa4

import com.garvanix.android.models.EnrollmentAccountsData
import com.garvanix.android.models.MFAUpdateSettlementAuthResponse
import com.garvanix.android.models.MFAUpdateSettlementTransactional
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams.ofPairs as paramsOf
import app.session.AccountPrefs
import app.util.StringUtils
import wrapper.Wrapper

class SettlementUpdateRepository(private val api: Wrapper) {

    suspend fun updateSettlementWithToken(
        userId: String,
        token: String,
        pin: String
    ): Result<MFAUpdateSettlementTransactional> {
        // Validate token first
        if (StringUtils.isNullOrBlank(token)) {
            return Result.Failed(hhk.g_2.a(37900))
        }

        // Validate PIN
        if (StringUtils.isNullOrBlank(pin)) {
            return Result.Failed(hhk.g_2.a(37901))
        }

        // Build request parameters
        val params = paramsOf(
            hhk.g_2.a(37902), userId,
            hhk.g_2.a(37903), token
        ).apply {
            // The PIN is added as a third parameter after the user ID and token pairs.
            addParam(
                hhk.g_2.a(37904),
                pin
            )
        }

        // Execute API call
        val result = api.delegate.fetchPayloadP(params)

        return when (result) {
            is Result.Success -> {
                // A payload of any other type throws ClassCastException here, before the
                // preference write, so nothing is stored in that case.
                val wrapper = result.data as MFAUpdateSettlementAuthResponse

                // Keep the stored biometric token when the response carries none
                val biometricToken = wrapper.newBiometricToken
                    ?: AccountPrefs.prefs.getString(
                        hhk.g_2.a(37906),
                        hhk.g_2.a(37907)
                ) ?: hhk.g_2.a(37907)
                // This runs on every success. If the reply has a new token, it replaces the stored
                // one. If not, and a value is stored, that value is written back unchanged. If
                // neither exists, hhk.g_2.a(37907) is stored, the same fallback later used for
                // refNo and type.
                AccountPrefs.prefs.putString(
                    hhk.g_2.a(37906),
                    biometricToken
                )

                // Extract data with fallbacks
                val enrollmentResponseData =
                    wrapper.data ?: EnrollmentAccountsData()
                val refNo =
                    wrapper.refNo ?: hhk.g_2.a(37907)
                val type =
                    wrapper.type ?: hhk.g_2.a(37907)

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
