/*
 * Checks a non-transactional MFA code by sending the reference number, user ID and code as query
 * parameters. On success it stores a biometric token in account preferences, then returns the
 * response's type and message. Blank inputs fail early with a looked-up message and make no
 * network call. A second method posts a transaction ID and OTP in a request body to the
 * fund-transfer payee endpoint.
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

class NonTransAuthRepository(private val authService: Wrapper) {

    suspend fun nonTransAuth(
        refNo: String,
        userId: String,
        code: String
    ): Result<MFANonTransactional> {

        // keyNewBio names the stored preference, and defNewBio is both the getString default and
        // the fallback for every missing response field.
        val keyNewBio = StringTable.lookup(27806)
        val defNewBio = StringTable.lookup(27807)

        // The checks run in the order userId, refNo, code, so when several are blank only the
        // first one's message is returned.
        if (StringUtils.isNullOrBlank(userId)) {
            return Result.Failed(StringTable.lookup(27799))
        }
        if (StringUtils.isNullOrBlank(refNo)) {
            return Result.Failed(StringTable.lookup(27800))
        }
        if (StringUtils.isNullOrBlank(code)) {
            return Result.Failed(StringTable.lookup(27801))
        }

        val queryParams = ParamsBuilder.ofPairs(
            StringTable.lookup(27802), refNo,
            StringTable.lookup(27803), userId
        )
        queryParams.addParam(StringTable.lookup(27804), code)

        when (val nonTransAuthResult = authService.delegate.fetchPayloadN(queryParams)) {
            is Result.Failed -> return getFailedResult(nonTransAuthResult)

            is Result.Success -> {
                val details = nonTransAuthResult.data as MFANonTransAuthResponse

                // The token comes from the response if present, else from the value already
                // stored, else from the default, so a missing token writes the current value back
                // rather than clearing it.
                val biometricToken = details.newBiometricToken ?: AccountPrefs.prefs.getString(keyNewBio, defNewBio) ?: defNewBio

                AccountPrefs.prefs.preferences.edit {
                    // Both the key and the value pass through PreferenceStore before the write,
                    // and edit applies the change when the block ends.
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
     * Confirms the added payee: the payee's reference number goes as the OTP, with the identity
     * server's transaction ID that approved it.
     */
    suspend fun validateAddPayeeOtp(transactionID: String, otpValue: String): Result<GenericUserData> {
        val body = ApiRequest()
        body.addParam("transaction_id", transactionID)
        body.addParam("otp", otpValue)
        // otpValue is sent twice: as the first argument of the call and as the body's otp field.
        return authService.delegate.processFundTransferPayee(otpValue, body)
    }
}
