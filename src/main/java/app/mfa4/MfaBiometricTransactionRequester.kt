/*
 * Authenticates a transaction with biometric credentials. It checks the transaction ID and token,
 * then sends the biometric ID, transaction ID and token through fetchPayloadO2. On success it
 * writes a biometric token to the account preferences and then maps the response to
 * MFATransactional. That token comes from the response, or from the value read from preferences
 * when the response has none. Validation and API failures return Result.Failed and leave
 * preferences unchanged.
 */
package app.mfa4

import account.requests.QueryParams
import app.session.AccountPrefs
import strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MFAAuthResponse
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import storage.PreferenceStore
import wrapper.Wrapper

/**
 * Performs biometric transaction authentication during MFA flows.
 *
 * Validates user input and requests authentication.
 */
class MfaBiometricTransactionRequester(
    val api: Wrapper
) {

    /**
     * Authenticates a biometric transaction using ID and token inputs.
     */
    suspend fun authenticateBiometric(
        biometricId: String?,
        tranId: String?,
        biometricToken: String?
    ): Result<MFATransactional> {

        // 🔒 Validation
        if (StringUtils.isNullOrBlank(tranId)) {
            // Only tranId and biometricToken are checked, and biometricId goes into the request as
            // given.
            return Result.Failed(StringTable.lookup(16079))
        }
        if (StringUtils.isNullOrBlank(biometricToken)) {
            return Result.Failed(StringTable.lookup(16080))
        }

        // 🌐 Build request
        val request = QueryParams.ofPairs(
            StringTable.lookup(16081),
            biometricId,
            StringTable.lookup(16082),
            tranId
        ).apply {
            // The token is added to the params that ofPairs already built from the first two
            // pairs.
            putString(StringTable.lookup(16083), biometricToken)
        }

        // 🚀 Call API
        return when (val response = api.delegate.fetchPayloadO2(request)) {

            is Result.Success -> {

                // The same looked-up key is used to read the fallback token and, after encoding,
                // to write the new one.
                val newBiometricTokenKey =
                    StringTable.lookup(16085)

                // defaultEmpty is the last fallback for the token and also the default for refNo
                // and type.
                val defaultEmpty =
                    StringTable.lookup(16086)

                // Fall back to the stored token when the response carries none
                val liveToken =
                    (response.data as MFAAuthResponse).newBiometricToken
                        ?: AccountPrefs.prefs.getString(
                            newBiometricTokenKey,
                            defaultEmpty
                        )
                        ?: defaultEmpty

                // 💾 Persist the token in encoded form
                val prefs = AccountPrefs.prefs
                // The key and the value are both passed through PreferenceStore before they are
                // stored.
                val editor = prefs.sharedPreferences.edit()
                editor.putString(
                    PreferenceStore.encodeKey(newBiometricTokenKey),
                    PreferenceStore.encodeValue(prefs, liveToken)
                )
                // Without apply the edit is never committed.
                editor.apply()

                // The payload is cast to MFAAuthResponse on each access, and a payload of another
                // type would throw ClassCastException.
                Result.Success(
                    MFATransactional(
                        userData = (response.data as MFAAuthResponse).data ?: GenericUserData(),
                        refNo = (response.data as MFAAuthResponse).refNo ?: defaultEmpty,
                        type = (response.data as MFAAuthResponse).type ?: defaultEmpty
                    )
                )
            }

            is Result.Failed -> {
                // Failed responses skip the preference write and are passed through
                // getFailedResult.
                getFailedResult(response)
            }
        }
    }
}
