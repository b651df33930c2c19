/*
 * Sends an email, auth code and fingerprint data to the repository's delegate and, on success,
 * stores a biometric token in account preferences before building an MFAInvestmentTransactional
 * from the response. Inputs are checked first, so a blank auth code or fingerprint means no
 * request and no write. The token write comes before the result is built and goes through
 * PreferenceStore's key and value encoding.
 */
package app.mfa4

import account.requests.QueryParams
import app.session.AccountPrefs
import app.util.StringUtils
import com.garvanix.android.models.MFAInvestmentAuthResponse
import com.garvanix.android.models.MFAInvestmentTransactional
import com.garvanix.android.models.ProductSummary
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import storage.PreferenceStore
import strings.StringTable
import wrapper.Wrapper

class BiometricMfaAuthenticator(private val repository: Wrapper) {

    suspend fun authenticateWithBiometric(
        email: String,
        authCode: String?,
        fingerprintData: String
    ): Result<MFAInvestmentTransactional> {
        // Only authCode and fingerprintData are checked; email is sent as given.
        if (StringUtils.isBlank(authCode)) {
            return Result.Failed(StringTable.get(16591))
        }
        if (StringUtils.isBlank(fingerprintData)) {
            return Result.Failed(StringTable.get(16592))
        }

        val request = QueryParams.ofPairs(StringTable.get(16593), email, StringTable.get(16594), authCode)
        // The fingerprint is added as a third parameter after the two initial pairs.
        request.addParam(StringTable.get(16595), fingerprintData)

        return when (val result = repository.delegate.fetchValueByKey(request)) {
            is Result.Success -> {
                val TOKEN = StringTable.get(16597)
                val accountPrefs = AccountPrefs.prefs
                val fallback = StringTable.get(16598)
                // The response's newBiometricToken wins, then the value already stored under
                // TOKEN, then the table default; for example, a null new token with a stored "x"
                // writes "x" back.
                val newToken = (result.data as MFAInvestmentAuthResponse).newBiometricToken ?: accountPrefs.getString(TOKEN, fallback) ?: fallback
                // Store the token with encoded key and value
                val editor = accountPrefs.preferences.edit()
                editor.putString(PreferenceStore.encodeKey(TOKEN), PreferenceStore.encodeValue(accountPrefs, newToken))
                editor.apply()

                val type = StringTable.get(16598)
                // Each missing response field gets a default: an empty ProductSummary for data,
                // and the table string for refNo and for type.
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
