/*
 * Checks a one-time code against a reference number and keeps the biometric token up to date.
 * verifyMfa requires refNo and otp to be non-blank but does not check userName, and sends all
 * three to fetchRecordListV2. On success it saves a biometric token to AccountPrefs' store. It
 * returns an MFATransactionalV2 whose null fields are replaced by defaults.
 */
package app.mfa4

import com.garvanix.android.models.MFAAuthResponseV2
import com.garvanix.android.models.MFATransactionalV2
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams as RequestBuilder
import app.session.AccountPrefs
import storage.PreferenceStore
import app.util.StringUtils
import wrapper.Wrapper

class MfaVerifier(private val api: Wrapper) {

    suspend fun verifyMfa(userName: String, refNo: String, otp: String): Result<*> {
        if (StringUtils.isNullOrBlank(refNo)) {
            return Result.Failed(hhk.g_2.a(27942))
        } else if (StringUtils.isNullOrBlank(otp)) {
            return Result.Failed(hhk.g_2.a(27943))
        }

        val params = RequestBuilder.ofPairs(
            hhk.g_2.a(27944),
            userName,
            hhk.g_2.a(27945),
            refNo,
        )
        params.addProperty(hhk.g_2.a(27946), otp)

        return when (val result = api.delegate.fetchRecordListV2(params)) {
            is Result.Success -> {
                val data = result.data as MFAAuthResponseV2
                val tokenKey = hhk.g_2.a(27948)
                val defaultValue = hhk.g_2.a(27949)
                // Takes the new token first, then the one saved under tokenKey, then defaultValue,
                // so the write below never stores null.
                val biometricToken =
                    data.newBiometricToken ?: AccountPrefs.store.getString(tokenKey, defaultValue) ?: defaultValue

                // Stores the returned token, or writes back the saved one when none is returned
                val store = AccountPrefs.store
                val editor = store.prefs.edit()
                // Key and value are both encoded through PreferenceStore before writing, and
                // apply() saves them without waiting for the disk write to finish.
                editor.putString(PreferenceStore.encodeKey(tokenKey), PreferenceStore.encodeValue(store, biometricToken))
                editor.apply()

                Result.Success(
                    MFATransactionalV2(
                        validateBiller = data.data ?: ValidateBiller(),
                        refNo = data.refNo ?: defaultValue,
                        type = data.type ?: defaultValue
                    )
                )
            }

            is Result.Failed -> {
                result.getFailedResult()
            }
        }
    }
}
