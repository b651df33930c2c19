/*
 * Checks an MFA code by sending the reference number, user ID and code as query parameters to the
 * service's verify call. On success it writes a biometric token to account preferences and returns
 * the response's type and message. Any blank input fails first and makes no network call. A second
 * method posts a transaction ID and OTP in a body to the saved-biller endpoint.
 */
package app.mfa4

import StringLookup.StringTable
import androidx.core.content.edit
import app.session.AccountPrefs
import app.util.StringUtils
import com.garvanix.android.models.MFANonTransAuthResponse
import com.garvanix.android.models.MFANonTransactional
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import request.ApiRequest
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams as ParamsBuilder
import storage.PreferenceStore
import wrapper.Wrapper

class VerifyAuthRepository(private val authService: Wrapper) {

    suspend fun verifyAuth(
        refNo: String,
        userId: String,
        code: String
    ): Result<MFANonTransactional> {

        // keyNewBio is the preference name, and defNewBio is both the stored-value default and the
        // fallback for type and message.
        val keyNewBio = StringTable.lookup(27894)
        val defNewBio = StringTable.lookup(27895)

        // The order is userId, then refNo, then code, and only the first blank one's message is
        // returned.
        if (StringUtils.isNullOrBlank(userId)) {
            return Result.Failed(StringTable.lookup(27887))
        }
        if (StringUtils.isNullOrBlank(refNo)) {
            return Result.Failed(StringTable.lookup(27888))
        }
        if (StringUtils.isNullOrBlank(code)) {
            return Result.Failed(StringTable.lookup(27889))
        }

        val queryParams = ParamsBuilder.ofPairs(
            StringTable.lookup(27890), refNo,
            StringTable.lookup(27891), userId
        )
        queryParams.addParam(StringTable.lookup(27892), code)

        when (val verifyResult = authService.delegate.fetchPayloadM2(queryParams)) {
            is Result.Failed -> return getFailedResult(verifyResult)

            is Result.Success -> {
                val details = verifyResult.data as MFANonTransAuthResponse

                // A token missing from the response falls back to the value already stored, then
                // to the default, so the write below leaves an existing token in place.
                val biometricToken = details.newBiometricToken ?: AccountPrefs.prefs.getString(keyNewBio, defNewBio) ?: defNewBio

                AccountPrefs.prefs.preferences.edit {
                    // The key and value both go through PreferenceStore, and the edit block
                    // applies the write when it ends.
                    putString(PreferenceStore.keyFor(keyNewBio), PreferenceStore.valueFor(AccountPrefs.prefs, biometricToken))
                }

                val type = details.type ?: defNewBio
                val result = details.message ?: defNewBio

                val newData = MFANonTransactional(type, result)
                return Result.Success(newData)
            }
        }
    }

    /**
     * Confirms the added biller: the biller's reference number goes as the OTP, with the identity
     * server's transaction ID that approved it.
     */
    suspend fun validateAddBillerOtp(transactionID: String, otpValue: String): Result<GenericUserData> {
        val body = ApiRequest()
        body.addParam("transaction_id", transactionID)
        body.addParam("otp", otpValue)
        // otpValue goes both as the first call argument and as the body's otp field.
        return authService.delegate.processSavedBiller(otpValue, body)
    }
}
